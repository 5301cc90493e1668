package unnamed;

/** Stand-in for a Compose toolkit type the tree names mj2; compile only, not run. */
public class mj2 {
    public mj2(ScrollSemanticsLambda a0, ScrollSemanticsLambda a1) {
    }
}
