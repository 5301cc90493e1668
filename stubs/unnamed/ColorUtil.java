package unnamed;

/** The theme's colours as a composition local under the names this bag gives it. */
public class ColorUtil {
    public static final Object localColors = CompositionLocalKey.of(ThemeColorSet.DEFAULT);
    public static final DimensionSpec colors = CompositionLocalKey.of(ThemeColorSet.DEFAULT);
    public static final DimensionSpec localThemeColors = CompositionLocalKey.of(ThemeColorSet.DEFAULT);
    public static final DimensionSpec LOCAL = CompositionLocalKey.of(ThemeColorSet.DEFAULT);
    public static final Object LOCAL_COLORS = CompositionLocalKey.of(ThemeColorSet.DEFAULT);

    public static long resolve(Object a0, Composer a1) {
        return 0;
    }
}
