/*
 * Wraps a single long as a DurationSpec, storing it without checks or conversion.
 */
package unnamed;

public final class DurationValue implements DurationSpec {
    public final long value;

    public DurationValue(long j) {
        this.value = j;
    }
}
