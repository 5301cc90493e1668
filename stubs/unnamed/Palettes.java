package unnamed;

/** The theme's colours as a composition local. */
public class Palettes {
    public static final DimensionSpec LOCAL_COLORS = CompositionLocalKey.of(ColorPalette.DEFAULT);
}
