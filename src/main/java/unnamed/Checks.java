/*
 * Static forwards to Kotlin's Intrinsics for null-aware equality, int comparison and lateinit
 * errors, plus two IllegalStateException throwers. The four equality methods are one call under
 * different names. An instance is a two-argument function: invoke ignores the scope and hands its
 * stored kind and the continuation to AppStart.run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks (equality, comparison, lateinit) and error(). */
public final class Checks implements Function2 {
    /**
     * Two nulls are equal, null against non-null is unequal, and otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Gives -1, 0 or 1, so compare(3, 7) is -1.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // Compose: an icon.
    public static VectorIcon removeRuleIcon() {
        return VectorIcon.named("Outlined.DeleteOutline");
    }

    // The app's start work, as MainApplication and MainActivity launch it: new Checks(2, null,
    // kind), 2 being the suspend lambda's arity; the bodies are AppStart.run's.
    public byte kind;

    /**
     * Arity and completion are not kept; only kind reaches invoke.
     */
    public Checks(int arity, Continuation completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return AppStart.run(this.kind, (Continuation) continuation);
    }
}
