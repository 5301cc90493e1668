package unnamed;

/** MaterialTheme.typography and MaterialTheme.colorScheme: the current values of the theme locals. */
public class ThemeAccess {
    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(StyleLocals.typography);
    }

    public static ThemeColorSet colors(Composer composer) {
        return (ThemeColorSet) composer.consume(ColorUtil.colors);
    }
}
