package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeDialog; compile only, not run. */
public class ComposeDialog {
}
