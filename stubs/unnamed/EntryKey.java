package unnamed;

/** Stand-in for a Compose toolkit type the tree names EntryKey; compile only, not run. */
public class EntryKey {
}
