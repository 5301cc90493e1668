package unnamed;

/** Stand-in for a Compose toolkit type the tree names ry; compile only, not run. */
public interface ry {
}
