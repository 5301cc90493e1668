package unnamed;

/** Stand-in for a Compose toolkit type the tree names Placeholder; compile only, not run. */
public class Placeholder {
}
