package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;


/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposeUtils {
    public static Object runBlocking(Object a0) {
        return null;
    }

    public static Object runWithCallbackContext(PointerBlockLambda a0, kotlin.coroutines.Continuation a1) {
        return null;
    }

    public static int currentCompositeKeyHash(Composer a0) {
        return 0;
    }

    public static EventChannel createChannel(int a0, int a1, Object a2) {
        return null;
    }

    public static kotlinx.coroutines.CoroutineScope createScope(DispatchContext a0) {
        return null;
    }

    // kotlinx's Channel(capacity), as DeckService makes it.
    public static <E> Channel<E> createBufferedChannel(int capacity) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    // The app's own composable of this merged bag (deep inspection's part).

    /** The deep-inspection badge: its title in the primary colour (restart lambda: LambdaDispatcher kind 7). */
    public static void DeepBadge(int changed, Composer composer) {
        Texts.text(ThemeColors2.stringResource(com.belmeno.cleardeck.R.string.deep_title, composer), null,
                ThemeAccess.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ThemeAccess.typography(composer).labelSmall, composer, 0, 0, 131066);
    }

    // The list section and themed dialog container PanelRestartLambda's kinds 4 and 8 call (compile only; nothing builds a PanelRestartLambda).
    public static void ListSection(Object items, Object selected, String label, Object modifier, Object composer, int changed) {
    }

    public static void ThemedContainer(Object onDismiss, Object modifier, Object dialog, Object style, Object composer, int changed) {
    }
}
