package unnamed;

/** Stand-in for a Compose toolkit type the tree names ShapeTokens; compile only, not run. */
public class ShapeTokens {
    public static ShapeToken defaultToken = new ShapeToken();
}
