package unnamed;

/** Stand-in for a Compose toolkit type the tree names kf0; compile only, not run. */
public interface kf0 {
}
