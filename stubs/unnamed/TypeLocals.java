package unnamed;

/** The theme's typography as a composition local. */
public class TypeLocals {
    public static final DimensionSpec typography = CompositionLocalKey.of(Typography.DEFAULT);
}
