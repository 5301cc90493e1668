/*
 * Answers every size, density and unit conversion with 0 and draws nothing, unlike Compose's
 * DrawScope, which converts by the real density and draws onto its canvas.
 */
package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Scope {
    public ConfigHolder drawContext;
    public DrawParams drawParams;

    public int roundSpToPx(long a0) {
        return 0;
    }

    public float spToPx(long a0) {
        return 0;
    }

    public void drawImage(ImageSource a0, long a1, long a2, long a3, float a4, ColorFilter a5, int a6) {
    }

    public int roundToPx(float a0) {
        return 0;
    }

    public long getCenter() {
        return 0;
    }

    public void drawPathWithColor(Path a0, long a1, BlendMode a2) {
    }

    public long toSize(long a0) {
        return 0;
    }

    public float getDensity() {
        return 0;
    }

    public long getSize() {
        return 0;
    }

    public float spToDp(long a0) {
        return 0;
    }

    public void drawPath(Path a0, Paint a1, float a2, BlendMode a3, int a4) {
    }

    public void drawLine(long a0, long a1, long a2, float a3) {
    }

    public void drawRect(long a0, long a1, long a2, float a3, int a4) {
    }

    public float getFontScale() {
        return 0;
    }

    public void drawCircle(long a0, float a1, long a2, BlendMode a3) {
    }

    public long toSp(float a0) {
        return 0;
    }

    public void drawRoundRect(long a0, long a1, long a2, long a3) {
    }

    public float intToDp(int a0) {
        return 0;
    }

    public long pxToSp(float a0) {
        return 0;
    }

    public long toDpSize(long a0) {
        return 0;
    }

    public void drawArc(long a0, float a1, float a2, long a3, long a4, BlendMode a5) {
    }
}
