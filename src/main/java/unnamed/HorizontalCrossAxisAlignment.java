/*
 * Value type around one HorizontalBias. Equality, hashing and the text form all come from that
 * bias alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment {
    public final HorizontalBias horizontal;

    public HorizontalCrossAxisAlignment(HorizontalBias horizontalBias) {
        this.horizontal = horizontalBias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HorizontalCrossAxisAlignment)) return false;
        HorizontalCrossAxisAlignment other = (HorizontalCrossAxisAlignment) obj;
        // areEqual tolerates null, so two instances holding null biases compare equal here.
        if (!Intrinsics.areEqual(horizontal, other.horizontal)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + horizontal + ")";
    }
}
