package unnamed;

/** Stand-in for a Compose toolkit type the tree names ContextNode; compile only, not run. */
public class ContextNode extends SyncNode {
}
