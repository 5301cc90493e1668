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

    // Room's invalidation observer (kind 11: owner, table names, flag) and the text field's undo
    // stack node (kind 21: next node, entry), as InvalidationTrackerService and BoundedEntryList
    // make them.
    public Object next;
    public Object payload;

    public HostCollector(byte kind, Object owner, Object payload, boolean flag) {
        this.payload = payload;
    }

    public HostCollector(Object next, Object value, byte kind) {
        this.next = next;
        this.value = value;
    }
}
