package unnamed;

/** Stand-in for a Compose toolkit type the tree names Element; compile only, not run. */
public class Element {
}
