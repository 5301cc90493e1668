package unnamed;

/** Stand-in for a Compose toolkit type the tree names RowScope; compile only, not run. */
public interface RowScope {
}
