package unnamed;

/** Stand-in for a Compose toolkit type the tree names LayoutScope; compile only, not run. */
public interface LayoutScope {
}
