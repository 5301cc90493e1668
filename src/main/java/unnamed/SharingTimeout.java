package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx's SharingStarted.WhileSubscribed: sharing stops stopTimeout ms after the last subscriber
 * leaves, and the replayed value expires replayExpiration ms after that.
 */
public final class SharingTimeout implements SharingStarted {
    private final SharingStarted delegate;

    public SharingTimeout(long stopTimeout, long replayExpiration) {
        this.delegate = SharingStarted.Companion.WhileSubscribed(stopTimeout, replayExpiration);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return delegate.command(subscriptionCount);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
