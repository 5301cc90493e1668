package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Compose helpers: Spacer, and the AndroidView holder calls (compile
 * only). As an object, the app's own screen receiver (see the end).
 */
public class ScreenStateReceiver extends BroadcastReceiver {
    public static AndroidViewHolder holderView(ActiveNode a0) {
        return null;
    }

    public static void refresh(ValueNode a0) {
    }

    public static void Spacer(Composer composer, ComposeState modifier) {
        StandInViews.spacer(composer, modifier);
    }

    // The app's screen receiver MainApplication registers (kind 0): SCREEN_ON and SCREEN_OFF go
    // to power saving as the screen's interactive state.
    public byte kind;

    public ScreenStateReceiver(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerSaving.applyInteractive("android.intent.action.SCREEN_ON".equals(intent.getAction()));
    }

    // The app's own member of this bag (CombinedListsTransform kind 0).

    /** The device's region code, as the DNS list picks its public resolvers by (DnsResolvers.regionOf). */
    public static String detectRegion(android.app.Application application) {
        return DnsResolvers.regionOf(application);
    }
}
