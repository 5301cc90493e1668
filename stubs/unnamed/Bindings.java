package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Compose toolkit type; compile only, not run. */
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

    // The app's own composable the premium screen calls through this bag.

    /** A benefit line of the premium screen: a check mark, then the text. */
    public static void bullet(String text, Composer composer, int changed) {
        StandInViews.container(composer, true, null, () -> {
            ComposeScaffold.Icon(VectorIcon.named("Filled.Check"), null, null, 0L, composer, 0, 0);
            Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        });
    }

    // The composition frame a precomposed slot handle (ServerClient) enters.
    public static Frame current() {
        return null;
    }

    public static Frame enter(Frame frame) {
        return null;
    }

    public static void restore(Frame frame, Frame previous, Function1 handler) {
    }

    // The suspend bind BindContinuation resumes (compile only).
    public static Object bind(Object a0, Object a1, long a2, Object a3, kotlin.coroutines.Continuation a4) {
        return null;
    }

    // emoji2's DefaultEmojiCompatConfig.create as ActionModeOrEmojiLoadTask calls it (compile only).
    public static FontEmojiConfig createFontConfig(android.content.Context context) {
        return null;
    }

    // The list item view PanelRestartLambda's kind 7 calls (compile only; nothing builds a PanelRestartLambda).
    public static void ListItemView(Object item, Object modifier, Object action, Object options, Object composer, int changed) {
    }
}
