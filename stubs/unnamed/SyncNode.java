package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SyncNode {
    public NodeState value;
    public NodeState state;

    public void markDirty() {
    }
}
