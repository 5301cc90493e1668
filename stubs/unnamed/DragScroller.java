package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DragScroller {
    public Object reverseDirection;
    public Object orientation;

    public long adjustOffset(Object a0, Object a1, Object a2) {
        return 0;
    }
}
