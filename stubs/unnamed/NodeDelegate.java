package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeDelegate; compile only, not run. */
public class NodeDelegate {
    public NodeCallback callback;
}
