package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receiver of the Meizu OpenID change broadcast; the app keeps no OpenID, so a change needs nothing. */
public final class OaidChangeReceiver extends BroadcastReceiver {
    public final byte kind;

    public OaidChangeReceiver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
