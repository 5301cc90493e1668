package unnamed;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/** Umeng analytics for the app: set up (preInit) at every start, started only after privacy consent. */
public final class Reporter {
    public final Context context;

    public Reporter(Context context) {
        this.context = context;
    }

    /** Starts Umeng with the app key and channel given to preInit. */
    public final void start() {
        UMConfigure.init(this.context, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
