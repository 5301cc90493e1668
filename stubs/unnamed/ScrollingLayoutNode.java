package unnamed;

/** Stand-in for a Compose toolkit type the tree names ScrollingLayoutNode; compile only, not run. */
public class ScrollingLayoutNode {
    public ScrollerPosition o;
    public boolean p;
}
