package unnamed;

/** Stand-in for a Compose toolkit type the tree names SelectionAnchor; compile only, not run. */
public class SelectionAnchor {
}
