package unnamed;

/** Stand-in for androidx.window's window-metrics calculator interface; compile only, not run. */
public interface MetricsProvider {
    WindowMetrics windowMetrics(android.content.Context context, ProviderScope scope);
}
