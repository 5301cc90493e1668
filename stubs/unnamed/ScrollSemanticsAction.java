package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScrollSemanticsAction {
    public ScrollSemanticsAction(ScrollableSemantics a0, byte a1) {
    }
}
