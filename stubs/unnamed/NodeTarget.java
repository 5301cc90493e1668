package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeTarget; compile only, not run. */
public class NodeTarget {
}
