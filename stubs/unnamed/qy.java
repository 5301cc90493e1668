package unnamed;

/** Stand-in for a Compose toolkit type the tree names qy; compile only, not run. */
public interface qy {
}
