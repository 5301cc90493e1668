package unnamed;

/** Stand-in for OkHttp's Task (the real one, under the name DnsLookupTask extends); compile only, not run. */
public abstract class ScheduledTask extends okhttp3.internal.concurrent.Task {
    public ScheduledTask(String name, boolean cancelable) {
        super(name, cancelable);
    }
}
