/*
 * Yields first, first+step, and so on up to and including last, with hasMore marking whether one
 * more value is due.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int last;
    public int next;
    public boolean hasMore;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // Empty when step is positive and first > last, or step is not positive and first < last;
        // for example (5, 1, 1) yields nothing.
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.hasMore = z;
        // An empty range starts at last, so the first nextInt takes the equality branch and calls
        // Check.noSuchElement.
        this.next = z ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // The end is found only by equality with last, so last is expected to be a whole number of
        // steps from first, as (1, 5, 2) yields 1, 3, 5.
        if (i == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                Check.noSuchElement();
                return 0;
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }
}
