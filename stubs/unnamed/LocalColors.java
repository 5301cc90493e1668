package unnamed;

/** The theme's colours as a composition local. */
public class LocalColors {
    public static final DimensionSpec a = CompositionLocalKey.of(ThemeColorSet.DEFAULT);
}
