package unnamed;

/** Stand-in for a Compose toolkit type the tree names TextSpec; compile only, not run. */
public class TextSpec {
}
