/*
 * A read-only window onto a BaseList that covers length elements starting at offset. Each index is
 * mapped by adding the offset.
 */
package unnamed;

import java.util.List;

public final class SubListView extends BaseCollection {
    public final int length;
    public final int offset;
    public final BaseList source;

    public SubListView(BaseList baseList, int i, int i2) {
        super(0);
        this.source = baseList;
        this.offset = i;
        // The range is checked against the source size before length is set.
        Preconditions.checkRangeIndexes(i, i2, baseList.getSize());
        this.length = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        int i2 = this.offset + i;
        return this.source.get(i2);
    }

    @Override
    public final List subList(int i, int i2) {
        // Nested views point at the original source rather than at this view. For example,
        // subList(1, 3) of a view with offset 5 covers source indices 6 and 7.
        Preconditions.checkRangeIndexes(i, i2, this.length);
        int i3 = this.offset;
        return new SubListView(this.source, i + i3, i3 + i2);
    }
}
