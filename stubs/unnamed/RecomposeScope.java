package unnamed;

/** Stand-in for a Compose toolkit type the tree names RecomposeScope; compile only, not run. */
public class RecomposeScope {
}
