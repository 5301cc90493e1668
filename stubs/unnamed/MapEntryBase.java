package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MapEntryBase {
    public Object key;

    public MapEntryBase(Object a0, Object a1, byte a2) {
    }

    public Object getValue() {
        return null;
    }

    public Object setValue(Object a0) {
        return null;
    }
}
