package unnamed;

import android.app.Application;

/**
 * Two roles under one name: MainApplication's factory of the app's settings (an OpenIdManager over
 * the application), and Room's SQLite driver as PurchaseStore (kind 13) implements it.
 */
public interface SettingsProvider {
    /** Opens the database file named name. */
    Database openDatabase(String name);

    static OpenIdManager create(Application application) {
        return new OpenIdManager(application);
    }
}
