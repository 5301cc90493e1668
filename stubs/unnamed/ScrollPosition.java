package unnamed;

/** Stand-in for a Compose toolkit type the tree names ScrollPosition; compile only, not run. */
public class ScrollPosition {
    public IntState value;
    public float accumulator;
    public IntState maxValue;
}
