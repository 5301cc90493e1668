/*
 * A read-only, random-access list over an array of ByteStrings, kept with a matching int array.
 * Size and element access read items directly. contains, indexOf and lastIndexOf first check that
 * the argument is a ByteString and only then defer to the base list's search.
 */
package unnamed;

import okio.ByteString;
import java.util.RandomAccess;

public final class ByteStringOptions extends AbstractReadOnlyList implements RandomAccess {
    public final ByteString[] items;
    public final int[] indices;

    public ByteStringOptions(ByteString[] items, int[] indices) {
        super(0);
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // The type check makes null and non-ByteString arguments return false instead of throwing
        // ClassCastException.
        return (obj instanceof ByteString) && super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int indexOf(Object obj) {
        // A null or non-ByteString argument returns -1, the not-found value, without attempting
        // the cast.
        return !(obj instanceof ByteString) ? -1 : super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof ByteString) ? -1 : super.lastIndexOf((ByteString) obj);
    }
}
