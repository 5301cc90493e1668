package unnamed;

/**
 * The theme's typography (Material3 Typography) under the names the tree gives it: Typography,
 * Styles, g73 and TypographySet are one class (each extends the one before; the theme's is made
 * as the last). Each file reads the styles under its own field names; a..o are the obfuscated
 * Material3 names in their order (displayLarge .. labelSmall).
 */
public class Typography {
    private static TextStyleValue s(float size, boolean bold) {
        return new TextStyleValue(size, bold);
    }

    public TextStyleValue displayLarge = s(57, false), displayMedium = s(45, false), displaySmall = s(36, false);
    public TextStyleValue headlineLarge = s(32, false), headlineMedium = s(28, false), headlineSmall = s(24, false);
    public TextStyleValue titleLarge = s(22, false), titleMedium = s(16, true), titleSmall = s(14, true);
    public TextStyleValue bodyLarge = s(16, false), bodyMedium = s(14, false), bodySmall = s(12, false);
    public TextStyleValue labelLarge = s(14, true), labelMedium = s(12, true), labelSmall = s(11, true);

    public TextStyleValue a = displayLarge, b = displayMedium, c = displaySmall, d = headlineLarge, e = headlineMedium,
            f = headlineSmall, g = titleLarge, h = titleMedium, i = titleSmall, j = bodyLarge, k = bodyMedium, l = bodySmall,
            m = labelLarge, n = labelMedium, o = labelSmall;

    public TextStyleValue headerStyle = titleLarge, titleStyle = titleMedium, bodyStyle = bodyMedium, labelStyle = labelLarge;
    public TextStyleValue bodyText = bodyMedium, labelText = labelMedium, secondaryText = bodySmall, hintText = titleSmall;

    Typography() {
    }
}
