package unnamed;

/** Stand-in for a Compose toolkit type the tree names ItemProvider; compile only, not run. */
public class ItemProvider {
    public java.util.List keyIndexMap;

    public Object getContentType(int a0) {
        return null;
    }
}
