package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends Continuation2 {
    public int label;
    public final ChannelOwner owner;
    public Object result;

    public ChannelContinuation(ChannelOwner channelOwner, Continuation continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so collect sees a resumed call and reuses this continuation instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
