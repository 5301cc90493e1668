package unnamed;

/** Stand-in for the iterator of androidx.collection's MutableScatterSet set view; compile only, not run. */
public class ObjectSetIterator implements java.util.Iterator {
    public ObjectSetIterator(Object view) {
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
