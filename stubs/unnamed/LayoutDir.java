package unnamed;

/** Stand-in for a Compose toolkit type the tree names LayoutDir; compile only, not run. */
public class LayoutDir {
}
