package unnamed;

/** The theme's colours under another name, and the class they are made as (see ThemeColorSet). */
public class ColorPalette extends ThemeColorSet {
    public static final long BLACK = 0xFF000000L << 32;
    public static final ColorPalette DEFAULT = new ColorPalette();

    // The button colours VpnUtils.kt builds once per palette.
    public ButtonColorSet cachedFilledColors;
    public ButtonColorSet cachedOutlinedColors;
    public ButtonColorSet cachedTextColors;

    ColorPalette() {
    }
}
