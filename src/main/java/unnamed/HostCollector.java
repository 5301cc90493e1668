package unnamed;

/**
 * A value guarded by a lock: IapManager's holder of the activity-result handler (resultHolder), and
 * MainApplication's analytics collector (see the end).
    }

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A value guarded by a lock: IapManager's holder of the activity-result handler (resultHolder), or
 * the analytics collector MainApplication makes over its reporter, whose value is the flag that
 * the reporter was started.
 */
public final class HostCollector {
    public final Object lock = new Object();
    public volatile Object value;
    public Reporter reporter;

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

    public HostCollector(Reporter reporter) {
        this.value = new AtomicBoolean(false);
        this.reporter = reporter;
    }
}
