package unnamed;

/** The theme's typography as a composition local. */
public class LocalTypography {
    public static final DimensionSpec a = CompositionLocalKey.of(Typography.DEFAULT);
}
