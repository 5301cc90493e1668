package unnamed;

/** Stand-in for a Compose toolkit type the tree names BoxScope; compile only, not run. */
public interface BoxScope {
}
