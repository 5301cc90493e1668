/*
 * Pairs a string value with a timestamp in milliseconds; both fields are final.
 */
package unnamed;

public final class TimedValue {
    public final String value;
    public final long timestampMillis;

    public TimedValue(String value, long timestampMillis) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }
}
