/*
 * Presents an ObjectSetImpl as a java.util.Set. Reads go through storage and writes through table,
 * and both fields hold the same object, so changes made through the view are changes to the set
 * itself. removeAll is the exception to plain forwarding: it runs the set's hash lookup inline for
 * each element and removes hits by slot index. Bulk add and remove report a change by comparing
 * the set's size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectSetView implements SetLike, Set, Spliterator {
    public final ObjectSetImpl storage;
    /**
     * Same object as storage; the two fields only separate read calls from write calls.
     */
    public final ObjectSetImpl table;

    public ObjectSetView(ObjectSetImpl storage) {
        this.storage = storage;
        this.table = storage;
    }

    @Override
    public final boolean add(Object element) {
        return this.table.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // getClass throws NullPointerException on a null collection before the set is touched.
        elements.getClass();
        Iterable it = (Iterable) elements;
        ObjectSetImpl set = this.table;
        int beforeSize = set.size;
        for (Object obj : it) {
            set.plusAssign(obj);
        }
        int afterSize = set.size;
        // True only if the size changed, so adding elements that are all present already, or
        // repeated, gives false.
        return beforeSize != afterSize;
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.storage.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object item : elements) {
            if (!this.storage.contains(item))
                return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        Class<?> clazz = other.getClass();
        // Only another ObjectSetView whose backing set is equal compares equal; any other Set type
        // gives false.
        if (ObjectSetView.class != clazz)
            return false;
        return this.storage.equals(((ObjectSetView) other).storage);
    }

    @Override
    public final int hashCode() {
        return this.storage.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ObjectSetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.table.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        Iterable it = (Iterable) elements;
        ObjectSetImpl set = this.table;
        int beforeSize = set.size;
        for (Object obj : it) {
            // open-addressing lookup over groups of 8 metadata bytes
            int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
            // The hash is scrambled by the multiplier and then folded upward. Its low 7 bits are
            // the tag stored in a slot's metadata byte, and the remaining bits pick the first
            // probe position, with capacity used directly as the bit mask.
            hash ^= hash << 16;
            int h2 = hash & 0x7f;
            int mask = set.capacity;
            int probe = (hash >>> 7) & mask;
            int probeOffset = 0;
            int index = -1;
            search:
            while (true) {
                long[] metadata = set.metadata;
                int slot = probe >> 3;
                int shift = (probe & 7) << 3;
                // Reads the 8 metadata bytes that start at probe, even when probe is not a
                // multiple of 8, by joining the top of one long with the bottom of the next. For
                // example, probe 13 gives slot 1 and shift 40. When shift is 0 the mask term is
                // zero, because a Java shift by 64 would leave the value unchanged.
                long group = ((metadata[slot + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | (metadata[slot] >>> shift);
                long match = (h2 * 0x0101010101010101L) ^ group;
                // XOR with the tag copied into every byte turns matching bytes into zero, and the
                // zero-byte test sets their high bits. Neighbouring bytes can be flagged by
                // mistake, which the equality check below filters out.
                long candidates = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;
                while (candidates != 0L) {
                    // The lowest flagged byte gives the offset inside the group; it is added to
                    // probe and wrapped by the mask.
                    int candidate = ((Long.numberOfTrailingZeros(candidates) >> 3) + probe) & mask;
                    if (Intrinsics.areEqual(set.elements[candidate], obj)) {
                        index = candidate;
                        break search;
                    }
                    candidates &= candidates - 1L;
                }
                // an empty slot in the group ends the probe sequence
                if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                    // The test picks bytes with bit 7 set and bit 1 clear; other bytes with bit 7
                    // set do not stop the search.
                    break;
                }
                // Steps grow by 8 each round, so a start of 5 probes 5, 13, 29, 53 and so on,
                // wrapped by the mask.
                probeOffset += 8;
                probe = (probe + probeOffset) & mask;
            }
            // Elements not found are skipped.
            if (index >= 0) {
                set.removeElementAt(index);
            }
        }
        int afterSize = set.size;
        return beforeSize != afterSize;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        return this.table.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.storage.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return ComposeHost.toArray((Collection) this, array);
    }

    @Override
    public final String toString() {
        return this.storage.toString();
    }

    @Override
    public final Object[] toArray() {
        return ComposeHost.toArray((Collection) this);
    }
}
