/*
 * Reads the current window bounds from the WindowManager, either as a bare Rect for an activity
 * or, for a context, paired with the display density in WindowMetrics. DEFAULT and ALTERNATE are
 * separate instances that behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements BoundsProvider, MetricsProvider {
    public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
    public static final WindowMetricsProvider ALTERNATE = new WindowMetricsProvider();

    @Override
    public Rect activityBounds(Activity activity) {
        WindowManager wm = activity.getSystemService(WindowManager.class);
        // getCurrentWindowMetrics needs API level 30 or later.
        Rect bounds = wm.getCurrentWindowMetrics().getBounds();
        return bounds;
    }

    @Override
    public WindowMetrics windowMetrics(Context context, ProviderScope scope) {
        WindowManager wm = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        Rect bounds = wm.getCurrentWindowMetrics().getBounds();
        return new WindowMetrics(Objects.requireNonNull(bounds), density);
    }
}
