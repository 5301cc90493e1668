package unnamed;

/** The typography under another name (see Typography). */
public class TypographySet extends g73 {
    public static final TypographySet DEFAULT = new TypographySet();

    TypographySet() {
    }
}
