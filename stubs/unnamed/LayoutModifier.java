package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface LayoutModifier {
    default MeasureResult measure(Density a0, MeasureScope a1, long a2) {
        return null;
    }
}
