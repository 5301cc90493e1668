package unnamed;

/** Stand-in for a Compose toolkit type the tree names zl1; compile only, not run. */
public class zl1 {
}
