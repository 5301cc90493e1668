package unnamed;

/** An app seen reaching a host, and when (epoch millis). */
public final class TimestampedEntry {
    public final String a;
    public final String b;
    public final long c;

    public TimestampedEntry(String app, String host, long time) {
        this.a = app;
        this.b = host;
        this.c = time;
    }
}
