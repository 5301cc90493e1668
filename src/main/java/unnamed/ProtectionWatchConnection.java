/*
 * A binding callback that ignores the connection itself and passes only the disconnection on to
 * ProtectionWatch.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** ProtectionWatch's connection to TunService: losing it means the service died. */
public final class ProtectionWatchConnection implements ServiceConnection {
    public final ProtectionWatch watch;

    public ProtectionWatchConnection(ProtectionWatch watch) {
        this.watch = watch;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    /**
     * Android sends this when the bound service's process stops or crashes, not on a normal
     * unbind.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.watch.onServiceDied();
    }
}
