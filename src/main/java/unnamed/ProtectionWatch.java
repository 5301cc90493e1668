/*
 * Keeps at most one binding to TunService for the watch-protection action, with flags 0, and
 * passes news that the service's process died on to onDied. All three methods synchronize on this
 * object, so changes to binding never interleave. binding is non-null from the start of a bind
 * attempt until that bind fails, unbind runs or onServiceDied runs.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.service.TunService;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProtectionWatch {
    public final MainApplication app;
    /**
     * Both bind and unbind use this field to decide whether to act.
     */
    public ProtectionWatchConnection binding;
    public final Function0 onDied;

    public ProtectionWatch(MainApplication mainApplication, Function0 callback) {
        this.app = mainApplication;
        this.onDied = callback;
    }

    public final synchronized void bind() {
        Object failBox;
        // A second bind with no unbind in between does nothing.
        if (this.binding != null) {
            return;
        }
        ProtectionWatchConnection connection = new ProtectionWatchConnection(this);
        Intent intent = new Intent(this.app, TunService.class).setAction("com.belmeno.cleardeck.action.WATCH_PROTECTION");
        // Assigned before bindService is called and cleared again when the call returns false or
        // throws.
        this.binding = connection;
        try {
            failBox = Boolean.valueOf(this.app.bindService(intent, connection, 0));
        } catch (Throwable th) {
            // A thrown exception counts as a false result, so the log shows bind=false and binding
            // is reset.
            failBox = new Result.Failure(th);
        }
        boolean booleanValue = ((Boolean) (failBox instanceof Result.Failure ? Boolean.FALSE : failBox)).booleanValue();
        Log.i("ClearDeck", "protection watch: bind=" + booleanValue, null);
        if (!booleanValue) {
            this.binding = null;
        }
    }

    /**
     * Clears binding without calling unbindService, so a later bind creates a new connection.
     */
    public final synchronized void onServiceDied() {
        this.binding = null;
        Log.w("ClearDeck", "protection watch: the service's process died", null);
        this.onDied.invoke();
    }

    public final synchronized void unbind() {
        Object failBox;
        ProtectionWatchConnection connection = this.binding;
        if (connection == null) {
            return;
        }
        // Cleared before unbindService, so even a failed unbind leaves this object unbound; the
        // failure is only logged.
        this.binding = null;
        try {
            this.app.unbindService(connection);
            failBox = Unit.INSTANCE;
        } catch (Throwable th) {
            failBox = new Result.Failure(th);
        }
        Throwable failure = ResultUtils.exceptionOrNull(failBox);
        if (failure != null) {
            Log.w("ClearDeck", "protection watch: unbind failed: " + failure.getMessage(), null);
        }
    }
}
