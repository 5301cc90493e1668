package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin stdlib's lazy with a thread-safety mode, and Compose runtime and foundation helpers. */
public final class ComposeResources {
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new Lazy(mode, initializer);
    }

    // Compose runtime and foundation members.

    /**
     * Compose's updateChangedFlags: the changed flags a restarted group passes on. The stand-in
     * skips nothing, so the flags pass through unchanged.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static Object wrap(int flags) {
        return updateChangedFlags(flags);
    }

    /** Modifier.background(colour) with a label: the stand-in's box only takes the modifier. */
    public static Modifier iconOf(ComposeState modifier, Object label, Object color) {
        return Modifier.of(modifier);
    }

    /** Whether a text field's selection handle shows (compile only). */
    public static boolean isHandleVisible(Object state, boolean start) {
        return false;
    }

    /** androidx.savedstate: the saved state under key is missing or null. */
    public static void reportMissing(String key) {
        throw new IllegalArgumentException(key);
    }

    /** The item list PanelRestartLambda's kind 6 calls (nothing builds a PanelRestartLambda, so it is never called). */
    public static void ItemList(Object items, Object onAction, Object onClick, String label, Object modifier, Object composer, int changed) {
    }
}
