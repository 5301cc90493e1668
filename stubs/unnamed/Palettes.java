package unnamed;

/** The theme's colours as a composition local. */
public class Palettes {
    public static final DimensionSpec localPalette = CompositionLocalKey.of(ThemeColorSet.DEFAULT);
    public static final DimensionSpec LOCAL_COLORS = CompositionLocalKey.of(ThemeColorSet.DEFAULT);

    /**
     * Always 0 here, unlike Compose's token lookup.
     */
    public static long fromToken(Object a0, Object a1) {
        return 0;
    }

    public static long tokenColor(Object a0, Composer a1) {
        return 0;
    }
}
