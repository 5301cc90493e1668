package unnamed;

/** Stand-in for a Compose toolkit type the tree names yl; compile only, not run. */
public class yl {
}
