package unnamed;

/** Stand-in for a Compose toolkit type the tree names Shape; compile only, not run. */
public interface Shape {
}
