package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** A merged static bag. kotlinx's Channel(capacity) as createBufferedChannel. */
public final class ComposeUtils {
    public static <E> Channel<E> createBufferedChannel(int capacity) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
