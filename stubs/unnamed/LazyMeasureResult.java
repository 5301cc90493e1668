package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LazyMeasureResult {
    public LazyMeasureResult withScrollDelta(int a0, boolean a1) {
        return null;
    }
}
