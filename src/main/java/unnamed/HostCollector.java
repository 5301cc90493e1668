package unnamed;

/**
 * A value guarded by a lock: IapManager's holder of the activity-result handler (resultHolder), and
 * MainApplication's analytics collector (see the end).
 */
public final class HostCollector {
    public final Object lock = new Object();
    public volatile Object value;

    public HostCollector(Object value, byte kind) {
        this.value = value;
    }

    // MainApplication's analytics collector: its value is the flag that reporting was started
    // (AtomicBoolean), so the reporter starts at most once.
    public Reporter reporter;

    public HostCollector(Reporter reporter) {
        this.reporter = reporter;
        this.value = new java.util.concurrent.atomic.AtomicBoolean(false);
    }
}
