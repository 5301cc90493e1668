package unnamed;

/** The theme's typography as a composition local. */
public class StyleLocals {
    public static final DimensionSpec typography = CompositionLocalKey.of(Typography.DEFAULT);
}
