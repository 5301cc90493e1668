/*
 * Sets how a PendingIntent sent with the given ActivityOptions may start activities from the
 * background: one helper uses the platform's allowed mode, the other passes mode value 4.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static void allowBackgroundStart(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void allowBackgroundStartIfVisible(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(4);
    }
}
