package unnamed;

/** Stand-in for a Compose toolkit type the tree names SubtreeRoot; compile only, not run. */
public class SubtreeRoot extends TreeNode {
}
