/*
 * Marks a Change as a delta by wrapping a DeltaValue, and delegates equality, hashing and text to
 * that value.
 */
package unnamed;

public final class Delta implements Change {
    public final DeltaValue delta;

    public Delta(DeltaValue deltaValue) {
        this.delta = deltaValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Delta)) {
            return false;
        }
        Delta delta = (Delta) obj;
        // Two Deltas are equal when Checks.areEqual holds for their values. hashCode calls
        // delta.hashCode directly, so it needs a non-null delta.
        return Checks.areEqual(this.delta, delta.delta);
    }

    @Override
    public final int hashCode() {
        return this.delta.hashCode();
    }

    @Override
    public final String toString() {
        return "Delta(delta=" + this.delta + ")";
    }
}
