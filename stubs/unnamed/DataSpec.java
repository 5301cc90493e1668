package unnamed;

/** Stand-in for a Compose toolkit type the tree names DataSpec; compile only, not run. */
public class DataSpec implements BaseSpec {
}
