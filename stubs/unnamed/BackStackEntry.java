package unnamed;

/** Stand-in for a Compose toolkit type the tree names BackStackEntry; compile only, not run. */
public class BackStackEntry {
    public Destination destination;
    public TreeNode node;

    public Object arguments() {
        return null;
    }
}
