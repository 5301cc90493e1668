package unnamed;

/** Stand-in for a Compose toolkit type the tree names SelectionHandle; compile only, not run. */
public class SelectionHandle {
}
