package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

/** The enabled state of a navigator's back callback (NavController's onBackPressedCallback). */
public class ToggleState {
    private Navigator.BackCallback callback;
    private boolean value;

    public void setValue(boolean enabled) {
        value = enabled;
        if (callback != null) {
            callback.setEnabled(enabled);
        }
    }

    /** Registers the back callback with the activity hosting context, once. */
    void attach(Context context, Navigator navigator) {
        if (callback != null) {
            return;
        }
        ComponentActivity activity = Navigator.activityOf(context);
        if (activity != null) {
            callback = new Navigator.BackCallback(navigator);
            callback.setEnabled(value);
            activity.getOnBackPressedDispatcher().addCallback(callback);
        }
    }
}
