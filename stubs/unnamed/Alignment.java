package unnamed;

/** Stand-in for a Compose toolkit type the tree names Alignment; compile only, not run. */
public class Alignment {
}
