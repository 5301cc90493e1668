package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class BoxLayout {
    public static IntrinsicMeasurePolicy measurePolicy(Object a0, boolean a1) {
        return null;
    }
}
