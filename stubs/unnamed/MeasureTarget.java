package unnamed;

/** Stand-in for a Compose toolkit type the tree names MeasureTarget; compile only, not run. */
public class MeasureTarget {
    public long value;
}
