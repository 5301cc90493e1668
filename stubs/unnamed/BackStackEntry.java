package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class BackStackEntry {
    public Destination destination;
    public TreeNode node;

    public Object arguments() {
        return null;
    }
}
