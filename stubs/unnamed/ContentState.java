package unnamed;

/** Stand-in for a Compose toolkit type the tree names ContentState; compile only, not run. */
public class ContentState {
}
