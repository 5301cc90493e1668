package unnamed;

/** The theme's colours under their obfuscated name (see ThemeColorSet). */
public class fy extends ThemeColorSet {
    fy() {
    }
}
