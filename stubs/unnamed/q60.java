package unnamed;

/** Stand-in for a Compose toolkit type the tree names q60; compile only, not run. */
public class q60 {
}
