package unnamed;

/** Stand-in for a Compose toolkit type the tree names Tracker; compile only, not run. */
public class Tracker {
}
