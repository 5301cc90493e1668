package unnamed;

/** Stand-in for a Compose toolkit type the tree names DensityScale; compile only, not run. */
public class DensityScale {
}
