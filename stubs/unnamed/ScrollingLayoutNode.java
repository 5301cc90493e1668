package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScrollingLayoutNode {
    public ScrollerPosition scrollerState;
    public boolean isVertical;
}
