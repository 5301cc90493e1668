/*
 * Read-only Collection view over an int array of unsigned values. Every mutator throws
 * UnsupportedOperationException. Lookups accept only UIntValue elements and search the array for
 * their data field. Size, emptiness, hash and text all come from the array contents, and iteration
 * goes through IndexedIterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyUIntCollection implements Collection, KMappedMarker {
    /**
     * The given array is stored as is, so later writes to it show through this collection.
     */
    public final int[] storage;

    public ReadOnlyUIntCollection(int[] iArr) {
        this.storage = iArr;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Any other element type is never found; for example, an Integer 5 gives false.
        if (!(obj instanceof UIntValue)) {
            return false;
        }
        return ListFactory.contains(this.storage, ((UIntValue) obj).data);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // An empty argument is contained trivially and returns true before any lookup.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            // Stops at the first element that is not a UIntValue or is absent from storage.
            if (!(obj instanceof UIntValue) || !ListFactory.contains(this.storage, ((UIntValue) obj).data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ReadOnlyUIntCollection) {
            return this.storage.equals(((ReadOnlyUIntCollection) obj).storage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Kind 4 selects how IndexedIterator walks the int array.
        return new IndexedIterator(this.storage, (byte) 4);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Forces a NullPointerException for a null array before copying.
        objArr.getClass();
        return ComposeHost.toTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        // Prints the raw signed ints of the array.
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ')';
    }

    @Override
    public final Object[] toArray() {
        return ComposeHost.toArray(this);
    }
}
