/*
 * Places child Placeables at integer offsets for a layout modifier scope. Each x and y pair is
 * packed into one long and turned into a position by PlacementUtil.toPosition for the placeable's
 * own layout direction. Every path calls attachLayer and then placeAtOffset. The relative variants
 * flip x against the scope's width when the direction isn't Ltr, and subclasses supply that
 * direction and width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AlignmentModifier implements LayoutModifier {
    /**
     * Copied onto each LayerAware placeable by attachLayer just before it is placed.
     */
    public boolean consumed;

    public static void placeAt(AlignmentModifier scope, Placeable placeable, int x, int y) {
        // Passes 0.0f as the alpha argument and no layer, with no mirroring.
        scope.placeWithOffsetAlpha(placeable, x, y, 0.0f);
    }

    public static void placeWithPacked(AlignmentModifier scope, Placeable placeable, long position) {
        scope.attachLayer(placeable);
        placeable.placeAtOffset(PlacementUtil.toPosition(position, placeable.layoutDirection), 0.0f, null);
    }

    public static void placeRelative(AlignmentModifier scope, Placeable placeable, int x, int y) {
        // x in the high 32 bits, y in the low 32 bits
        long packed = (long) x << 32 | y & 4294967295L;
        // Mirroring is skipped for Ltr and for a zero-width scope; e.g. width 100, child width 20
        // and x 10 give x 70, while y keeps its value.
        if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getWidth() != 0) {
            // mirror x for right-to-left layouts
            long packed2 = (long) ((scope.getWidth() - placeable.width) - ((int) (packed >> 32))) << 32 | (int) (packed & 4294967295L) & 4294967295L;
            scope.attachLayer(placeable);
            placeable.placeAtOffset(PlacementUtil.toPosition(packed2, placeable.layoutDirection), 0.0f, null);
            return;
        }
        scope.attachLayer(placeable);
        placeable.placeAtOffset(PlacementUtil.toPosition(packed, placeable.layoutDirection), 0.0f, null);
    }

    /**
     * Same mirroring as placeRelative, but places into Modifiers.DEFAULT_LAYER instead of no
     * layer.
     */
    public static void placeRelativeWithLayer(AlignmentModifier scope, Placeable placeable, int x, int y) {
        GraphicsLayer graphicsLayer = Modifiers.DEFAULT_LAYER;
        long packed = (long) x << 32 | y & 4294967295L;
        if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getWidth() != 0) {
            long packed2 = (long) ((scope.getWidth() - placeable.width) - ((int) (packed >> 32))) << 32 | (int) (packed & 4294967295L) & 4294967295L;
            scope.attachLayer(placeable);
            placeable.placeAtOffset(PlacementUtil.toPosition(packed2, placeable.layoutDirection), 0.0f, graphicsLayer);
            return;
        }
        scope.attachLayer(placeable);
        placeable.placeAtOffset(PlacementUtil.toPosition(packed, placeable.layoutDirection), 0.0f, graphicsLayer);
    }

    public static void placeWithLayer(AlignmentModifier scope, Placeable placeable, int x, int y, Function1 actionFunction2, int defaults) {
        // bit 8 of the defaults mask selects the default layer
        if ((defaults & 8) != 0) {
            actionFunction2 = Modifiers.DEFAULT_LAYER;
        }
        // Masking y to its low 32 bits stops a negative y, whose sign extension would fill the
        // high half, from overwriting x.
        long packed = y & 4294967295L | (long) x << 32;
        scope.attachLayer(placeable);
        placeable.placeAtOffset(PlacementUtil.toPosition(packed, placeable.layoutDirection), 0.0f, actionFunction2);
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();

    public float measureFraction(MeasureScope measureScope) {
        // NaN unless a subclass overrides it.
        return Float.NaN;
    }

    /**
     * Placeables that aren't LayerAware are left untouched.
     */
    public final void attachLayer(Placeable placeable) {
        if (placeable instanceof LayerAware) {
            ((LayerAware) placeable).setConsumed(this.consumed);
        }
    }

    public final void placeWithOffsetAlpha(Placeable placeable, int x, int y, float alpha) {
        attachLayer(placeable);
        placeable.placeAtOffset(PlacementUtil.toPosition(y & 4294967295L | (long) x << 32, placeable.layoutDirection), alpha, null);
    }
}
