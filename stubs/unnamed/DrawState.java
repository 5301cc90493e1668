package unnamed;

/** Stand-in for a Compose toolkit type the tree names DrawState; compile only, not run. */
public class DrawState {
}
