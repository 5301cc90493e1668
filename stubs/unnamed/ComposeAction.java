package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeAction; compile only, not run. */
public class ComposeAction {
}
