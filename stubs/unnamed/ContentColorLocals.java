package unnamed;

/** Stand-in for a Compose toolkit type the tree names ContentColorLocals; compile only, not run. */
public class ContentColorLocals {
    public static DimensionSpec localContentColor;
}
