package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeOptions; compile only, not run. */
public class ComposeOptions {
}
