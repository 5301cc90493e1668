package unnamed;

/** MaterialTheme.typography and MaterialTheme.colorScheme: the current values of the theme locals. */
public class ThemeAccess {
    public static TypographySet typography(Composer composer) {
        return (TypographySet) composer.consume(StyleLocals.typography);
    }

    public static ColorPalette colors(Composer composer) {
        return (ColorPalette) composer.consume(ColorUtil.colors);
    }
}
