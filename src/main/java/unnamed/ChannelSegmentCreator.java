/*
 * Function reference singleton that builds the next channel segment from a numeric id and its
 * predecessor, for callers that pass segment creation as a two-argument function.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class ChannelSegmentCreator extends FunctionReference implements Function2 {
    public static final ChannelSegmentCreator INSTANCE = new ChannelSegmentCreator(2, ChannelSegments.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    @Override
    public final Object invoke(Object id, Object previous) {
        long segmentId = ((Number) id).longValue();
        ChannelSegment previousSegment = (ChannelSegment) previous;
        // The new segment reuses the previous segment's channel, which must be non-null or
        // requireNonNull throws; the previous segment itself must not be null either.
        return new ChannelSegment(segmentId, previousSegment, Objects.requireNonNull(previousSegment.channel), 0);
    }

    public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
