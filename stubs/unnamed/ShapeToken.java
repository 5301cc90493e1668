package unnamed;

/** Stand-in for a Compose toolkit type the tree names ShapeToken; compile only, not run. */
public class ShapeToken {
}
