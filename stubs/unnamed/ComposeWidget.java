package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeWidget; compile only, not run. */
public class ComposeWidget {
}
