package unnamed;

/** Stand-in for a Compose toolkit type the tree names TrieNodeCursor; compile only, not run. */
public class TrieNodeCursor {
    public Object[] buffer;
    public int index;
}
