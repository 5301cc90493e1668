package unnamed;

/** Stand-in for a Compose toolkit type the tree names InsetsSpec; compile only, not run. */
public class InsetsSpec {
}
