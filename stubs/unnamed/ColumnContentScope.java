package unnamed;

/** Stand-in for a Compose toolkit type the tree names ColumnContentScope; compile only, not run. */
public interface ColumnContentScope {
}
