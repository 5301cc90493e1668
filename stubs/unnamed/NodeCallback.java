package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class NodeCallback {
    public NodeCallback(NodeImpl a0, byte a1) {
    }
}
