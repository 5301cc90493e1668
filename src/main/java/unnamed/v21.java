package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics: n is areEqual, K throws for a lateinit property read before it was set. */
public final class v21 {
    private v21() {
    }

    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void K(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
