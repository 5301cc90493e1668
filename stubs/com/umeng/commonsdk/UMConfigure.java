// Stands in for the Umeng analytics SDK's UMConfigure (com.umeng.commonsdk): records that it was set
// up (preInit) and started (init); nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

/** preInit and init record their calls; reset forgets them (a new process). */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static volatile boolean preInitialized;
    public static volatile boolean initialized;
    public static volatile String appKey;
    public static volatile String channel;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        preInitialized = true;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        initialized = true;
    }

    /** init with the app key and channel given to preInit. */
    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void reset() {
        preInitialized = false;
        initialized = false;
        appKey = null;
        channel = null;
    }
}
