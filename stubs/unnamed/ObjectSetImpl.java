package unnamed;

/** Stand-in for androidx.collection's MutableScatterSet as ObjectSetView reads and writes it; compile only, not run. */
public class ObjectSetImpl {
    public int size;
    public int capacity;
    public long[] metadata;
    public Object[] elements;

    public boolean add(Object element) {
        return false;
    }

    public void plusAssign(Object element) {
    }

    public void clear() {
    }

    public boolean contains(Object element) {
        return false;
    }

    public boolean remove(Object element) {
        return false;
    }

    public void removeElementAt(int index) {
    }

    public boolean retainAll(java.util.Collection elements) {
        return false;
    }
}
