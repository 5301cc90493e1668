/*
 * Runs one DNS lookup for the request's host as a scheduled task and records completion in an
 * atomic lookup state. State starts at INITIAL; after the lookup, whether it succeeded or threw
 * UnknownHostException, a state still marked in flight is moved to FINISHED by compare-and-set.
 * runOnce always returns -1.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends ScheduledTask {

    public final DnsResolver resolver;
    public final DnsRequest request;
    public final AtomicReference state;


    @Override
    public final long runOnce() {
        ResolvedState finished = ResolvedState.FINISHED;
        AtomicReference state = this.state;
        String host = this.request.host;
        try {
            if (false) {
                throw (UnknownHostException) null;
            }
            this.resolver.lookup(host);
            // The outer loop rereads the state after another thread changes it; the inner loop
            // retries the compare-and-set only while the state still holds the same object.
            while (true) {
                Object current = state.get();
                if (!((LookupState) current instanceof LookupInFlight)) {
                    break;
                }
                do {
                    if (state.compareAndSet(current, finished)) {
                        return -1L;
                    }
                } while (state.get() == current);
            }
            return -1L;
        } catch (UnknownHostException unused) {
            while (true) {
                Object current = state.get();
                if (!((LookupState) current instanceof LookupInFlight)) {
                    return -1L;
                }
                do {
                    if (state.compareAndSet(current, finished)) {
                        return -1L;
                    }
                } while (state.get() == current);
            }
        }
    }

    /**
     * The task is named after the host plus " dns"; the TaskQueue argument is not stored.
     */
    public DnsLookupTask(TaskQueue processor, DnsResolver dnsClient, DnsRequest request) {
        super(request.host.concat(" dns"), false);
        this.resolver = dnsClient;
        this.request = request;
        this.state = new AtomicReference<>(ResolvedState.INITIAL);
    }
}
