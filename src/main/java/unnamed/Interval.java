/*
 * Start and end index pair that checks its bounds when built and is compared by value.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    /**
     * Both fields are assigned before the checks; b01.a is called when start < 0 or end < start,
     * so (3, 2) fails the second check while (2, 2), an empty interval, passes.
     */
    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        if (!(i >= 0)) {
            b01.a("negative start index");
        }
        if (!(i2 >= i)) {
            b01.a("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * start + end; for example (1, 2) hashes to 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return NameSuffixer.concat("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
