package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class IntrinsicItem {
    public IntrinsicItem(MeasureItem a0, Object a1, Object a2, byte a3) {
    }
}
