package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ShapeTokens {
    public static ShapeToken defaultToken = new ShapeToken();
}
