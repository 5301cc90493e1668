package unnamed;

/** Stand-in for a Compose toolkit type the tree names CollectionInfo; compile only, not run. */
public class CollectionInfo {
    public CollectionInfo(int a0, int a1) {
    }
}
