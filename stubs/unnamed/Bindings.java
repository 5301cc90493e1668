package unnamed;

/** Stand-in for a Compose toolkit type the tree names Bindings; compile only, not run. */
public class Bindings {
    public static Object floatConverter = new Object();

    public static android.view.View requireView(FocusTargetNode a0) {
        return null;
    }

    public static void launchedEffect(EffectBlock a0, Composer a1, kotlin.Unit a2) {
    }

    public static Object rememberScope(Composer a0) {
        return null;
    }

    public static void disposableEffect(PointerSource a0, kotlin.jvm.functions.Function1 a1, Composer a2) {
    }
}
