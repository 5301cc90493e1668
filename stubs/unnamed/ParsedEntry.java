package unnamed;

/** Stand-in for a Compose toolkit type the tree names ParsedEntry; compile only, not run. */
public class ParsedEntry {
}
