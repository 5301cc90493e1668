package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends Continuation2 {
    public int label;
    public final ChannelOwner owner;
    public Object result;

    public FlowContinuation(ChannelOwner channelOwner, Continuation continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Same pattern: the sign bit tells collect this is a resumption, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
