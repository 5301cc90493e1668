package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeArgs; compile only, not run. */
public class ComposeArgs {
}
