package unnamed;

/** Stand-in for a Compose toolkit type the tree names xz; compile only, not run. */
public class xz {
}
