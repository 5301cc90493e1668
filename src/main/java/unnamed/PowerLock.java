package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's permission check under the name MainActivity calls. */
public final class PowerLock {
    /** ContextCompat.checkSelfPermission: 0 (PERMISSION_GRANTED) or -1. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
