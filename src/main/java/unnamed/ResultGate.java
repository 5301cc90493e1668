package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/** Static AndroidX helpers the tree calls under one name. */
public interface ResultGate {
    /** androidx.lifecycle's view-tree lookup of the view-model store owner. */
    static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** androidx.core's ContextCompat.registerReceiver, the flags handed on as given. */
    static Intent registerReceiverSafely(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, permission, null, flags);
    }
}
