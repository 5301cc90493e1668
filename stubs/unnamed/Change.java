package unnamed;

/** Stand-in for a Compose toolkit type the tree names Change; compile only, not run. */
public interface Change {
}
