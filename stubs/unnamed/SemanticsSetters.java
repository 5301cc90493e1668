// Stands in for Compose's semantics setters (SemanticsPropertiesKt, the Compose toolkit, see
// DESIGN): compile only, not run.
package unnamed;

/** Compose's semantics setters: text and a count on a receiver. */
public final class SemanticsSetters {
    public static void putText(SemanticsReceiver receiver, String text) {
    }

    public static void putCount(SemanticsReceiver receiver, int count) {
    }
}
