package unnamed;

/** Stand-in for a Compose toolkit type the tree names BoundsState; compile only, not run. */
public class BoundsState {
}
