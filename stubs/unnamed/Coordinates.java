package unnamed;

/** Stand-in for a Compose toolkit type the tree names Coordinates; compile only, not run. */
public class Coordinates {
}
