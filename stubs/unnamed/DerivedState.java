package unnamed;

/** Stand-in for a Compose toolkit type the tree names DerivedState; compile only, not run. */
public class DerivedState {
}
