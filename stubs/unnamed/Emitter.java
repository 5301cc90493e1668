// Stands in for Compose's SemanticsPropertyReceiver (the Compose toolkit, see DESIGN): compile
// only, not run.
package unnamed;

/** Compose's semantics receiver: takes a value under a semantics key. */
public interface Emitter {
    void put(Key4 key, Object value);
}
