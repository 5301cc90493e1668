package unnamed;

/** Stand-in for a Compose toolkit type the tree names Token; compile only, not run. */
public interface Token {
}
