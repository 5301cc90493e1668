package unnamed;

/** Stand-in for a Compose toolkit type the tree names MeasureResult; compile only, not run. */
public class MeasureResult {
}
