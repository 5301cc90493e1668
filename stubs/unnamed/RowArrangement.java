package unnamed;

/** Stand-in for a Compose toolkit type the tree names RowArrangement; compile only, not run. */
public interface RowArrangement {
}
