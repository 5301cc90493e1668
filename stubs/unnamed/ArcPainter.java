package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ArcPainter {
    public static void drawArc(DrawContext a0, float a1, float a2, long a3, StrokeStyle a4) {
    }
}
