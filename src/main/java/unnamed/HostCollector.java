package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A value guarded by a lock: IapManager's holder of the activity-result handler (resultHolder), or
 * the analytics collector MainApplication makes over its reporter, whose value is the flag that
 * the reporter was started (so it starts at most once).
 */
public final class HostCollector {
    public final Object lock = new Object();
    public volatile Object value;
    public Reporter reporter;

    public HostCollector(Object value, byte kind) {
        this.value = value;
    }

    public HostCollector(Reporter reporter) {
        this.value = new AtomicBoolean(false);
        this.reporter = reporter;
    }
}
