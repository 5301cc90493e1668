/*
 * Binds to a service and registers an observer for a set of tables with the tracker described by
 * TrackerConfig. The constructor wires the collaborators, each of which receives this instance,
 * and fails if the config carries no coroutine scope. startTracking binds the service once, then
 * adds the HostCollector observer to the shared observers map under the config's lock. When that
 * entry is new, it also asks the tracker to watch the resolved table ids.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Pair;

public final class InvalidationTrackerService {
    public final Context appContext;
    public ServiceBinding connection;
    public final TrackerConfig context;
    public final CoroutineScope coroutineScope;
    public final String intent;
    public final MutableSharedFlow mailbox;
    public int observer;
    public final HostCollector route;
    public final ServiceConnectionImpl sender;
    public final ObserverStub serviceConnection;
    /**
     * unbound starts true; startTracking flips it to false so binding happens at most once per
     * instance.
     */
    public final AtomicBoolean unbound;

    public InvalidationTrackerService(Context context, String str, TrackerConfig trackerConfig) {
        str.getClass();
        this.intent = str;
        this.context = trackerConfig;
        this.appContext = context.getApplicationContext();
        CoroutineScope coroutineScope = trackerConfig.settings.scope;
        // Without a scope, construction ends in an exception and no field below is set.
        if (coroutineScope != null) {
            this.coroutineScope = coroutineScope;
            this.unbound = new AtomicBoolean(true);
            this.mailbox = ln.d(0, 0, BufferOverflow.SUSPEND);
            String[] strArr = trackerConfig.tableNames;
            this.route = new HostCollector((byte) 11, this, strArr, false);
            this.sender = new ServiceConnectionImpl(this);
            this.serviceConnection = new ObserverStub(this, (byte) 0);
            return;
        }
        Checks.throwUninitializedProperty("coroutineScope");
        throw null;
    }

    public final void startTracking(Intent intent) {
        intent.getClass();
        // compareAndSet lets only the first call bind and register; later calls do nothing.
        if (this.unbound.compareAndSet(true, false)) {
            // TwoWayConverter creates the service if it is not running.
            this.appContext.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            HostCollector hostCollector = this.route;
            TrackerConfig trackerConfig = this.context;
            Map map = trackerConfig.observers;
            TableRegistry tableRegistry = trackerConfig.registry;
            // resolveTables turns the collector's table names into a pair: names for the wrapper
            // and matching integer ids for the tracker.
            Pair resolved = tableRegistry.resolveTables((String[]) hostCollector.payload);
            String[] strArr = (String[]) resolved.getFirst();
            int[] iArr = (int[]) resolved.getSecond();
            ObserverWrapper observerWrapper = new ObserverWrapper(hostCollector, iArr, strArr);
            ReentrantLock reentrantLock = trackerConfig.lock;
            // The observers map is shared, so the check and insert run under the config's lock.
            // put returns the previous mapping, so observerWrapper2 is null when this call created
            // the entry.
            reentrantLock.lock();
            ObserverWrapper observerWrapper2;
            try {
                if (map.containsKey(hostCollector)) {
                    observerWrapper2 = (ObserverWrapper) ComposeLabel.mapGet(hostCollector, map);
                } else {
                    observerWrapper2 = (ObserverWrapper) map.put(hostCollector, observerWrapper);
                }
            } finally {
                reentrantLock.unlock();
            }
            // Only a fresh registration adds the table ids to the tracker, so a collector that is
            // already present does not add them twice.
            if (observerWrapper2 == null) {
                tableRegistry.tracker.addTables(iArr);
            }
        }
    }
}
