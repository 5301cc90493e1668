package unnamed;

/** Stand-in for a Compose toolkit type the tree names ux; compile only, not run. */
public class ux {
}
