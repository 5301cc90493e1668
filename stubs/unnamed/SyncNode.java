package unnamed;

/** Stand-in for a Compose toolkit type the tree names SyncNode; compile only, not run. */
public class SyncNode {
    public NodeState value;
    public NodeState state;

    public void markDirty() {
    }
}
