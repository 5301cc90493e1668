package unnamed;

/** Stand-in for a Compose toolkit type the tree names MeasureContext; compile only, not run. */
public interface MeasureContext {
}
