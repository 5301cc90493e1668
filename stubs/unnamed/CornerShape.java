package unnamed;

/** Stand-in for a Compose toolkit type the tree names CornerShape; compile only, not run. */
public class CornerShape implements Shape {
}
