// Stands in for Compose's semantics setters (SemanticsPropertiesKt, the Compose toolkit, see
// DESIGN): compile only, not run.
package unnamed;

import kotlin.reflect.KProperty;

/** Compose's semantics setters: text and a count on a receiver. */
public final class SemanticsSetters {
    /** The delegated semantics properties, by index. */
    public static KProperty[] delegatedProperties;

    public static void setTraversalGroup(SemanticsReceiver receiver) {
    }

    public static void putText(SemanticsReceiver receiver, String text) {
    }

    public static void putCount(SemanticsReceiver receiver, int count) {
    }
}
