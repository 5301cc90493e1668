package unnamed;

/** A value guarded by a lock: IapManager's holder of the activity-result handler (resultHolder). */
public final class HostCollector {
    public final Object lock = new Object();
    public volatile Object value;

    public HostCollector(Object value, byte kind) {
        this.value = value;
    }
}
