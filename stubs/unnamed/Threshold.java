package unnamed;

/** Stand-in for a Compose toolkit type the tree names Threshold; compile only, not run. */
public class Threshold {
}
