package unnamed;

/** Stand-in for a Compose toolkit type the tree names DrawParams; compile only, not run. */
public class DrawParams {
    public LayoutModifier density;
    public LayoutDirection layoutDirection;
}
