package unnamed;

/** Stand-in for a Compose toolkit type the tree names BoxContentScope; compile only, not run. */
public interface BoxContentScope {
}
