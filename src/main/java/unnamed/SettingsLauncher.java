/*
 * Zero-argument action whose behaviour is chosen by a variant byte fixed at construction; every
 * variant uses the captured context. Most variants open a system settings screen through
 * VpnUtils.startActivitySafely and fall back to the app's details page when the first choice
 * fails. Others clear data through CharFilter, return an empty list, or return the location of the
 * preferences file. The Marker constructor always selects the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class SettingsLauncher implements Function0 {
    public final byte variant;
    public final Context context;

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Context context = this.context;
        switch (b) {
            case 0:
                context.getClass();
                VpnUtils.startActivitySafely(context, new Intent("android.settings.VPN_SETTINGS"));
                return Unit.INSTANCE;
            case 1:
                context.getClass();
                // The boolean from startActivitySafely decides the fallback: if the
                // battery-optimization screen cannot be started, this package's app details page
                // is opened instead.
                if (!VpnUtils.startActivitySafely(context, new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))) {
                    VpnUtils.startActivitySafely(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                }
                return Unit.INSTANCE;
            case 2: {
                context.getClass();
                ArrayList arrayListBuildAutoStartIntents = VpnUtils.buildAutoStartIntents();
                int size = arrayListBuildAutoStartIntents.size();
                int index = 0;
                Object candidate;
                Intent intent;
                // pick the first intent that some activity can handle
                do {
                    // When the end of the list is reached, candidate stays null, which triggers
                    // the fallback below.
                    if (index >= size) {
                        candidate = null;
                        break;
                    }
                    candidate = arrayListBuildAutoStartIntents.get(index);
                    index++;
                    intent = (Intent) candidate;
                } while (context.getPackageManager().resolveActivity(intent, 0) == null);
                Intent intent2 = (Intent) candidate;
                // The fallback also applies when a resolvable intent still fails to start.
                if (intent2 == null || !VpnUtils.startActivitySafely(context, intent2)) {
                    VpnUtils.startActivitySafely(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                }
                return Unit.INSTANCE;
            }
            // Same action as case 1.
            case 3:
                context.getClass();
                if (!VpnUtils.startActivitySafely(context, new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))) {
                    VpnUtils.startActivitySafely(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                }
                return Unit.INSTANCE;
            // Same action as case 0.
            case 4:
                context.getClass();
                VpnUtils.startActivitySafely(context, new Intent("android.settings.VPN_SETTINGS"));
                return Unit.INSTANCE;
            case 5:
                CharFilter.clearAll(context);
                return Unit.INSTANCE;
            case 6:
                // Returns an empty list rather than Unit.
                return CollectionsKt.emptyList();
            default:
                // Variant 7 and any value not listed return
                // datastore/cleardeck_settings.preferences_pb under the app's files directory;
                // nothing is opened.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat("cleardeck_settings.preferences_pb"));
        }
    }

    public SettingsLauncher(Context context, byte b) {
        this.variant = b;
        this.context = context;
    }

    public SettingsLauncher(Context context, Marker marker) {
        this.variant = (byte) 7;
        this.context = context;
    }
}
