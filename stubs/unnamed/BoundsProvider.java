package unnamed;

/** Stand-in for androidx.window's activity-bounds calculator interface; compile only, not run. */
public interface BoundsProvider {
    android.graphics.Rect activityBounds(android.app.Activity activity);
}
