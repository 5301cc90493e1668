package unnamed;

/** The theme's typography as a composition local (obfuscated name). */
public class i73 {
    public static final DimensionSpec a = CompositionLocalKey.of(TypographySet.DEFAULT);
}
