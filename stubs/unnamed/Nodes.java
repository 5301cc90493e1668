package unnamed;

/** Stand-in for a Compose toolkit type the tree names Nodes; compile only, not run. */
public class Nodes {
    public static ActiveNode layoutNodeOf(OffsetNode a0) {
        return null;
    }
}
