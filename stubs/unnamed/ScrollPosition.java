package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScrollPosition {
    public IntState value;
    public float accumulator;
    public IntState maxValue;
}
