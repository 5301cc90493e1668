/*
 * Continuation frame for a suspending collect on owner. invokeSuspend stores the resumed result,
 * sets the sign bit of label to mark a resume, and re-enters collect with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ChannelContinuation extends ContinuationImpl {
    public int label;
    public final Flow owner;
    public Object result;

    public ChannelContinuation(Flow channelOwner, Continuation continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
