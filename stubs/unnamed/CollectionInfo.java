package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CollectionInfo {
    public CollectionInfo(int a0, int a1) {
    }
}
