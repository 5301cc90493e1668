package unnamed;

/** Stand-in for a Compose toolkit type the tree names Path; compile only, not run. */
public class Path {
}
