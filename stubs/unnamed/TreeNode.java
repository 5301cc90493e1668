package unnamed;

/** Stand-in for a Compose toolkit type the tree names TreeNode; compile only, not run. */
public class TreeNode {
    public static int rootIndex;
}
