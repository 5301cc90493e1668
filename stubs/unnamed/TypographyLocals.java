package unnamed;

/** The theme's typography as a composition local. */
public class TypographyLocals {
    public static final DimensionSpec LOCAL = CompositionLocalKey.of(Typography.DEFAULT);
}
