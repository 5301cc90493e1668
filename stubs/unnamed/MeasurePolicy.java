package unnamed;

/** Stand-in for a Compose toolkit type the tree names MeasurePolicy; compile only, not run. */
public interface MeasurePolicy {
}
