package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Nodes {
    public static ActiveNode layoutNodeOf(OffsetNode a0) {
        return null;
    }
}
