/*
 * Mutable drawing parameters: center, radius, offsets, scales defaulting to 1, a corner radius of
 * 8, and a color copied from TransformUtil.defaultColor at construction.
 */
package unnamed;

public final class RingStyle {

    public float cx;
    public float cy;
    public float radius;
    public float offsetX;
    public float offsetY;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public float cornerRadius = 8f;
    public long color;

    public RingStyle() {
        int revision = TransformUtil.revision;
        color = TransformUtil.defaultColor;
    }
}
