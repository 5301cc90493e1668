package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class NodeImpl extends ModifierNode {
    public Key2 key;

    public void attachDelegate(NodeDelegate a0) {
    }
}
