package unnamed;

/** Stand-in for a Compose toolkit type the tree names BorderSpec; compile only, not run. */
public class BorderSpec {
}
