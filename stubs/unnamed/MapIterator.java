package unnamed;

/** Stand-in for Kotlin's MapBuilder iterators (kind 2: values); compile only, not run. */
public class MapIterator implements java.util.Iterator {
    public MapIterator(MutableMapImpl map, byte kind) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
