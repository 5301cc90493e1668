package unnamed;

/** Stand-in for a Compose toolkit type the tree names ColorFilter; compile only, not run. */
public class ColorFilter {
}
