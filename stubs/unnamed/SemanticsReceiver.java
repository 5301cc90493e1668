// Stands in for Compose's SemanticsPropertyReceiver (the Compose toolkit, see DESIGN): compile
// only, not run.
package unnamed;

/** Compose's semantics receiver: takes a value under a semantics key. */
public interface SemanticsReceiver {
    void put(SemanticsKey key, Object value);
}
