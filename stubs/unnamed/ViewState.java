package unnamed;

/** Stand-in for a Compose toolkit type the tree names ViewState; compile only, not run. */
public class ViewState {
}
