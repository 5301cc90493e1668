package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeListItem; compile only, not run. */
public class ComposeListItem {
}
