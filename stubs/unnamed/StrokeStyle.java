package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class StrokeStyle {
    public StrokeStyle(Object a0, float a1, int a2, int a3, int a4) {
    }
}
