package unnamed;

/** Stand-in for a Compose toolkit type the tree names CrossAlignment; compile only, not run. */
public class CrossAlignment {
}
