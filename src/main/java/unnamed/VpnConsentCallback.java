package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belmeno.cleardeck.MainActivity;

/**
 * MainActivity's answer to the activity it started for a result (kind 2): the system's VPN
 * consent. Granted (RESULT_OK) starts protection; refused leaves it off.
 */
public final class VpnConsentCallback implements ActivityResultCallback {
    public final MainActivity activity;
    public final byte kind;

    public VpnConsentCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            this.activity.startTunService();
        }
    }
}
