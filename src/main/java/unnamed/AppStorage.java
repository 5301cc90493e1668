package unnamed;

import android.content.Context;

/** The app's private storage, made once at the start over the application context. */
public final class AppStorage {
    public final Context context;

    public AppStorage(Context context) {
        this.context = context;
    }
}
