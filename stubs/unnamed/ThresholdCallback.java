package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ThresholdCallback {
    public ThresholdCallback(Threshold a0, byte a1) {
    }
}
