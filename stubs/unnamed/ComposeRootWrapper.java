package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeRootWrapper; compile only, not run. */
public class ComposeRootWrapper {
    public ComposeRootWrapper(ActiveNode a0) {
    }
}
