package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeState; compile only, not run. */
public class NodeState {
}
