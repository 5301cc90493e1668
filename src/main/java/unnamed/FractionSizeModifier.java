/*
 * Layout modifier that fixes the child's width, height or both to a fraction of the incoming
 * maximum, depending on orientation, then places the child at its measured size.
 */
package unnamed;

public final class FractionSizeModifier extends ModifierNode implements LayoutModifier {
    public Orientation orientation;
    public float fraction;

    @Override
    public final MeasureResult measure(Density density, MeasureScope measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Width is fixed only when it is bounded and orientation is not Vertical; the product is
        // rounded and clamped into [minWidth, maxWidth]. Example: maxWidth 400, minWidth 0 and
        // fraction 0.5 give exactly 200.
        if (Constraints.hasBoundedWidth(constraints) && this.orientation != Orientation.Vertical) {
            int width = Math.round((float) Constraints.maxWidth(constraints) * this.fraction);
            width = Math.min(Math.max(width, Constraints.minWidth(constraints)), Constraints.maxWidth(constraints));
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        // Height mirrors width but is skipped for Horizontal orientation; an unbounded or skipped
        // axis passes its incoming range through unchanged.
        if (Constraints.hasBoundedHeight(constraints) && this.orientation != Orientation.Horizontal) {
            int height = Math.round((float) Constraints.maxHeight(constraints) * this.fraction);
            height = Math.min(Math.max(height, Constraints.minHeight(constraints)), Constraints.maxHeight(constraints));
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }
        Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int placedWidth = placeable.width;
        int placedHeight = placeable.height;
        PlaceBlock placeBlock = new PlaceBlock(placeable, (byte) 2);
        // The result takes its size from the measured placeable, not from the computed
        // constraints.
        return density.layout(placedWidth, placedHeight, EmptyMapHolder.EMPTY, placeBlock);
    }
}
