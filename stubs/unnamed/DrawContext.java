/*
 * Every default here returns 0 or null and draw calls do nothing, unlike Compose, where unit
 * conversions such as toPx scale by the density and draw calls paint the canvas.
 */
package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface DrawContext {
    default ConfigHolder getDrawContext() {
        return null;
    }

    default int roundSpToPx(long a0) {
        return 0;
    }

    default float spToPx(long a0) {
        return 0;
    }

    default void drawImage(ImageSource a0, long a1, long a2, long a3, float a4, ColorFilter a5, int a6) {
    }

    default int roundToPx(float a0) {
        return 0;
    }

    default long getCenter() {
        return 0;
    }

    default void drawPathWithColor(Path a0, long a1, BlendMode a2) {
    }

    default long toSize(long a0) {
        return 0;
    }

    default float getDensity() {
        return 0;
    }

    default long getSize() {
        return 0;
    }

    default float spToDp(long a0) {
        return 0;
    }

    default void drawPath(Path a0, Paint a1, float a2, BlendMode a3, int a4) {
    }

    default LayoutDirection getLayoutDirection() {
        return null;
    }

    default void drawLine(long a0, long a1, long a2, float a3) {
    }

    default void drawRect(long a0, long a1, long a2, float a3, int a4) {
    }

    default float getFontScale() {
        return 0;
    }

    default void drawCircle(long a0, float a1, long a2, BlendMode a3) {
    }

    default long toSp(float a0) {
        return 0;
    }

    default void drawRoundRect(long a0, long a1, long a2, long a3) {
    }

    default float intToDp(int a0) {
        return 0;
    }

    default long pxToSp(float a0) {
        return 0;
    }

    default long toDpSize(long a0) {
        return 0;
    }

    default float toPx(float a0) {
        return 0;
    }

    default float toDp(float a0) {
        return 0;
    }

    default void drawArc(long a0, float a1, float a2, long a3, long a4, BlendMode a5) {
    }

    default ConfigHolder getDrawState() {
        return null;
    }
}
