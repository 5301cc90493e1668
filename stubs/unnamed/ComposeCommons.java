package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposeCommons {
    public static VectorIcon blockIcon() {
        return null;
    }

    public static ComposableFunction composableLambda(int key, ContentSlot block, Composer composer) {
        ComposableFunction f = (ComposableFunction) composer.remember(() -> new ComposableFunction(key, true, block));
        f.update(block);
        return f;
    }

    public static Object blockedIcon() {
        return null;
    }

    // The trailing action of a rule status row as ComposableWrapper calls it (compile only; nothing builds a ComposableWrapper).
    public static void trailing(Function0 onClick, Composer composer, int changed) {
    }

    // The Alipay SDK's log calls as TaskRunnable's launch kind makes them (compile only).
    public static void logInfo(LaunchEnv env, String type, String name, String value) {
    }

    public static void logError(LaunchEnv env, String type, String name, Throwable error) {
    }

    // The rule status cell ComposableWrapper's kind 1 restarts (compile only; nothing builds a ComposableWrapper).
    public static void ruleStatus(Object style, String mode, Object body, Object fallback, Object trailing, Object composer, int changed) {
    }
}
