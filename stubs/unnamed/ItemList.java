package unnamed;

/** Stand-in for a Compose toolkit type the tree names ItemList; compile only, not run. */
public class ItemList {
    public boolean isEmpty() {
        return false;
    }

    public java.util.Iterator iterator() {
        return null;
    }
}
