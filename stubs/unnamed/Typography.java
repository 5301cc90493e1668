package unnamed;

/**
 * The theme's typography (Material3 Typography). Each file reads the styles under its own field
 * names.
 */
public class Typography {
    public static final Typography DEFAULT = new Typography();

    private static TextStyle s(float size, boolean bold) {
        return new TextStyle(size, bold);
    }

    public TextStyle displayLarge = s(57, false), displayMedium = s(45, false), displaySmall = s(36, false);
    public TextStyle headlineLarge = s(32, false), headlineMedium = s(28, false), headlineSmall = s(24, false);
    /**
     * Material3 gives these styles Medium weight, but this stub marks them bold, and it leaves out
     * line height and letter spacing.
     */
    public TextStyle titleLarge = s(22, false), titleMedium = s(16, true), titleSmall = s(14, true);
    public TextStyle bodyLarge = s(16, false), bodyMedium = s(14, false), bodySmall = s(12, false);
    public TextStyle labelLarge = s(14, true), labelMedium = s(12, true), labelSmall = s(11, true);

    public TextStyle headerStyle = titleLarge, titleStyle = titleMedium, bodyStyle = bodyMedium, labelStyle = labelLarge;
    public TextStyle bodyText = bodyMedium, labelText = labelMedium, secondaryText = bodySmall, hintText = titleSmall;

    Typography() {
    }
}
