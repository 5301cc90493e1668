package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TrieKeyIterator {
    public MapBuilder map;
    public boolean modCountSeparate;
    public TrieNodeCursor[] path;
    public int pathIndex;
    public Object expectedModCount;

    public TrieKeyIterator(TrieOwner a0, c63[] a1) {
    }

    public void seekInNode(int a0, Object a1, Object a2, int a3) {
    }
}
