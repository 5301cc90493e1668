package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CanvasScope {
    public int size() {
        return 0;
    }

    public Object toPx(float a0) {
        return null;
    }

    public void drawPath(CurvePath a0, long a1, StrokeStyle a2) {
    }

    public void drawLine(long a0, long a1, long a2, Object a3) {
    }

    public static void drawPathBrush(CanvasScope a0, CurvePath a1, Object a2, float a3, Object a4, int a5) {
    }

    /** Brush.verticalGradient (the stand-in draws nothing). */
    public static Object verticalGradient(java.util.List colors, float endY) {
        return null;
    }
}
