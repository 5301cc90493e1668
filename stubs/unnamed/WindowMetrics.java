package unnamed;

/** Stand-in for androidx.window's WindowMetrics; compile only, not run. */
public class WindowMetrics {
    public WindowMetrics(android.graphics.Rect bounds, float density) {
    }
}
