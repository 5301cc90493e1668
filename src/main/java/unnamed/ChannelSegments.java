package unnamed;

/** kotlinx's buffered-channel constants: sentinel is the segment that stands for none. */
public final class ChannelSegments {
    public static final ChannelSegment sentinel = new ChannelSegment(-1L, null, null, 0);

    private ChannelSegments() {
    }
}
