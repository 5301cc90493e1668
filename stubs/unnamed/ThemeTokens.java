package unnamed;

/** The theme's typography as a composition local. */
public class ThemeTokens {
    public static final DimensionSpec LOCAL_TYPOGRAPHY = CompositionLocalKey.of(Typography.DEFAULT);
}
