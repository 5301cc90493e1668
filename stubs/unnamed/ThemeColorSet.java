package unnamed;

/**
 * The theme's colours (Material3 ColorScheme). Colours are Compose's packed longs; the stand-in
 * draws none of them.
 */
public class ThemeColorSet {
    public static final long BLACK = 0xFF000000L << 32;
    public static final ThemeColorSet DEFAULT = new ThemeColorSet();

    private static long argb(long argb) {
        return argb << 32;
    }

    public long primary = argb(0xFF1B6EF3L), onPrimary = argb(0xFFFFFFFFL), secondary = argb(0xFF565F71L);
    public long error = argb(0xFFBA1A1AL), onSurface = argb(0xFF1A1C1EL), onSurfaceVariant = argb(0xFF44474EL);
    public long surface = argb(0xFFFDFBFFL), background = argb(0xFFFDFBFFL), outline = argb(0xFF74777FL);
    public long iconTint = onSurfaceVariant, mutedContent = onSurfaceVariant, mutedText = onSurfaceVariant;
    public long secondaryColor = onSurfaceVariant, accent = primary, accentColor = primary, danger = error;
    public long alertColor = error, errorText = error;

    // The button colours VpnUtils.kt builds once per palette.
    public ButtonColorSet cachedFilledColors;
    public ButtonColorSet cachedOutlinedColors;
    public ButtonColorSet cachedTextColors;

    ThemeColorSet() {
    }
}
