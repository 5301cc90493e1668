/*
 * Per-service bookkeeping keyed by a ComponentName. It holds the side channel, a connected flag, a
 * queue of pending items and a counter, all starting empty, false or zero.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceRecord {
    public final ComponentName componentName;
    public SideChannel connection;
    public boolean connected = false;
    public final ArrayDeque pending = new ArrayDeque();
    public int count = 0;

    public ServiceRecord(ComponentName componentName) {
        this.componentName = componentName;
    }
}
