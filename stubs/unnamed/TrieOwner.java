package unnamed;

/** Stand-in for a Compose toolkit type the tree names TrieOwner; compile only, not run. */
public class TrieOwner {
}
