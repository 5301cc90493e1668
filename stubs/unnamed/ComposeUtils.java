package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;


/** Stand-in for a Compose toolkit type the tree names ComposeUtils; compile only, not run. */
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

    // kotlinx's Channel(capacity), under the name DeckService calls.
    public static <E> Channel<E> createBufferedChannel(int capacity) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    // The deep-inspection badge (LambdaDispatcher kind 7); its art is not in the tree.
    public static void DeepBadge(int changed, Composer composer) {
    }
}
