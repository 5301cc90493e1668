package unnamed;

/** The theme's colours as a composition local (obfuscated name). */
public class hy {
    public static final DimensionSpec a = CompositionLocalKey.of(ColorPalette.DEFAULT);
}
