package unnamed;

/** Stand-in for a Compose toolkit type the tree names SemanticsConfig; compile only, not run. */
public class SemanticsConfig {
}
