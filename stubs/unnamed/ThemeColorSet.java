package unnamed;

/**
 * The theme's colours (Material3 ColorScheme) under the names the tree gives it: ThemeColorSet,
 * ThemeColorSet and ColorPalette are one class (each extends the one before; the theme's is made as the
 * last). Colours are Compose's packed longs; the stand-in draws none of them. The single letters
 * are the obfuscated Material3 names in their order (primary, onPrimary, ...).
 */
public class ThemeColorSet {
    private static long argb(long argb) {
        return argb << 32;
    }

    public long primary = argb(0xFF1B6EF3L), onPrimary = argb(0xFFFFFFFFL), secondary = argb(0xFF565F71L);
    public long error = argb(0xFFBA1A1AL), onSurface = argb(0xFF1A1C1EL), onSurfaceVariant = argb(0xFF44474EL);
    public long surface = argb(0xFFFDFBFFL), background = argb(0xFFFDFBFFL), outline = argb(0xFF74777FL);
    public long a = primary, b = onPrimary, f = secondary, p = surface, q = onSurface, s = onSurfaceVariant;
    public long iconTint = onSurfaceVariant, mutedContent = onSurfaceVariant, mutedText = onSurfaceVariant;
    public long secondaryColor = onSurfaceVariant, accent = primary, accentColor = primary, danger = error;
    public long alertColor = error, errorText = error;

    ThemeColorSet() {
    }
}
