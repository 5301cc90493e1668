package unnamed;

/** An app seen reaching a host, and when (epoch millis). */
public final class TimestampedEntry {
    public final String app;
    public final String host;
    public final long seenAtMillis;

    public TimestampedEntry(String app, String host, long time) {
        this.app = app;
        this.host = host;
        this.seenAtMillis = time;
    }
}
