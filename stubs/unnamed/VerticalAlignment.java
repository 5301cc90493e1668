package unnamed;

/** Stand-in for a Compose toolkit type the tree names VerticalAlignment; compile only, not run. */
public class VerticalAlignment {
}
