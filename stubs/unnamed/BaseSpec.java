package unnamed;

/** Stand-in for a Compose toolkit type the tree names BaseSpec; compile only, not run. */
public interface BaseSpec {
}
