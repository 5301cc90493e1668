package unnamed;

/** Stand-in for the scope argument of androidx.window's window-metrics calculator; compile only, not run. */
public class ProviderScope {
}
