package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MeasureScope {
    public Placeable measure(Object a0) {
        return null;
    }
}
