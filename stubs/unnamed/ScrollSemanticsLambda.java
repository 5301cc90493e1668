package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScrollSemanticsLambda {
    public ScrollSemanticsLambda(ScrollableSemantics a0, byte a1) {
    }
}
