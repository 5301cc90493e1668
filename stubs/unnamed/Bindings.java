package unnamed;

/** Stand-in for a Compose toolkit type the tree names Bindings; compile only, not run. */
public class Bindings {
    public static Object floatConverter = new Object();

    public static android.view.View requireView(FocusTargetNode a0) {
        return null;
    }

    public static void launchedEffect(EffectBlock block, Composer composer, kotlin.Unit key) {
        StandInViews.launchedEffect(composer, new Object[]{key}, block);
    }

    public static Object rememberScope(Composer composer) {
        return composer.remember(() -> kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()));
    }

    public static void disposableEffect(PointerSource key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        StandInViews.disposableEffect(composer, new Object[]{key}, effect);
    }

    // The composition frame a precomposed slot handle (ServerClient) enters.
    public static Frame current() {
        return null;
    }

    public static Frame enter(Frame frame) {
        return null;
    }

    public static void restore(Frame frame, Frame previous, ActionFunction2 handler) {
    }

    // The paywall's benefit line: a bullet and its text.
    public static void bullet(String text, Composer composer, int changed) {
        StandInViews.text(composer, "\u2022 " + text, null, null);
    }
}
