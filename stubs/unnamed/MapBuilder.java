package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MapBuilder {
    public Object root;
    public Object modCount;

    public boolean containsKey(Object a0) {
        return false;
    }

    public void put(Object a0, Object a1) {
    }
}
