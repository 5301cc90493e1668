/*
 * Immutable bundle of a bar's colors, shape, text style and elevation, in which the float
 * elevation is wrapped in a Dimension at construction.
 */
package unnamed;

public final class BarStyle {
    public final ColorSet colors;
    public final ShapeSpec shape;
    public final Dimension elevation;
    public final TextSpec textStyle;

    public BarStyle(ColorSet colors, ShapeSpec shape, float elevation, TextSpec textStyle) {
        this.colors = colors;
        this.shape = shape;
        this.elevation = new Dimension(elevation);
        this.textStyle = textStyle;
    }
}
