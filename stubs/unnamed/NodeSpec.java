package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeSpec; compile only, not run. */
public class NodeSpec {
}
