// Stands in for Compose's semantics setters (SemanticsPropertiesKt, the Compose toolkit, see
// DESIGN): compile only, not run.
package unnamed;

/** Compose's semantics setters: text and a count on a receiver. */
public final class TokenRegistry {
    public static void putText(Emitter receiver, String text) {
    }

    public static void putCount(Emitter receiver, int count) {
    }
}
