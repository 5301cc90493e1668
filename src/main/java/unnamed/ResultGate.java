package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

/** The app's receiver registration through androidx.core. */
public interface ResultGate {
    /**
     * The app's receiver registration through androidx.core's ContextCompat.registerReceiver, in
     * Kotlin's default-arguments form: defaults bit 4 leaves out the permission, bit 8 leaves the
     * flags at their default, RECEIVER_NOT_EXPORTED (the app's own broadcasts and the system's
     * still arrive).
     */
    static Intent registerReceiverSafely(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int defaults) {
        return ContextCompat.registerReceiver(context, receiver, filter, (defaults & 4) != 0 ? null : permission, null, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
