package unnamed;

/** Stand-in for a Compose toolkit type the tree names MeasureItem; compile only, not run. */
public class MeasureItem {
}
