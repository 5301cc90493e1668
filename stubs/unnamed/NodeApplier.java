package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeApplier; compile only, not run. */
public class NodeApplier {
}
