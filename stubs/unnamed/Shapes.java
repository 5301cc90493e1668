package unnamed;

/** Stand-in for a Compose toolkit type the tree names Shapes; compile only, not run. */
public class Shapes {
    public CornerShape handleShape;
}
