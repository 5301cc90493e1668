package unnamed;

/** Stand-in for a Compose toolkit type the tree names ColorSet; compile only, not run. */
public class ColorSet {
}
