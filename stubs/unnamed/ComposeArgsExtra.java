package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeArgsExtra; compile only, not run. */
public class ComposeArgsExtra {
}
