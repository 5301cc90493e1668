package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Kotlin's index-based iterators, chosen by kind: 0 walks a List (AbstractList's iterator), 4
 * walks an int array as unsigned ints (UIntArray's iterator).
 */
public final class IndexedIterator implements Iterator {
    public final Object source;
    public final byte kind;
    public int index;

    public IndexedIterator(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.index < (this.kind == 4 ? ((int[]) this.source).length : ((List) this.source).size());
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = this.index++;
        return this.kind == 4 ? new UIntValue(((int[]) this.source)[current]) : ((List) this.source).get(current);
    }
}
