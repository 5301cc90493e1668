package unnamed;

/** Stand-in for a Compose toolkit type the tree names FocusTargetNode; compile only, not run. */
public class FocusTargetNode {
}
