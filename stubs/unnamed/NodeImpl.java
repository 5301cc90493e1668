package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeImpl; compile only, not run. */
public class NodeImpl extends LocationNode {
    public Key2 key;

    public void attachDelegate(NodeDelegate a0) {
    }
}
