package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ItemProvider {
    public java.util.List keyIndexMap;

    public Object getContentType(int a0) {
        return null;
    }
}
