package unnamed;

/** Stand-in for a Compose toolkit type the tree names StoreEntry; compile only, not run. */
public class StoreEntry {
}
