package unnamed;

import android.app.Application;

/** The running application, set first thing in MainApplication.onCreate. */
public final class CurrentApplication {
    public static Application application;
}
