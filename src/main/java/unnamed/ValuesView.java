/*
 * Live collection view over the values of a MutableMapImpl. Reads, size, iteration and removals go
 * to the map, while adds are refused because a bare value has no key to store it under.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractMutableCollection;

public final class ValuesView extends AbstractMutableCollection {
    public final MutableMapImpl map;

    public ValuesView(MutableMapImpl mapImpl) {
        this.map = mapImpl;
    }

    @Override
    public final boolean add(Object obj) {
        // add and addAll always throw UnsupportedOperationException; addAll first throws on a null
        // collection.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this.map, (byte) 2);
    }

    @Override
    public final boolean remove(Object obj) {
        MutableMapImpl mapImpl = this.map;
        // Mutability is checked before searching, so the check applies even when the value is
        // absent.
        mapImpl.checkIsMutable();
        // findValue yields one index, negative when the value is absent; only that entry is
        // removed, so a value stored under several keys loses just one of them.
        int h = mapImpl.findValue(obj);
        if (h < 0) {
            return false;
        }
        mapImpl.removeEntryAt(h);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        // After the mutability check, the inherited implementation does the element-by-element
        // removal through this view.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int getSize() {
        // Size is the map's entry count, one value per entry.
        return this.map.count;
    }
}
