package unnamed;

/** Column's measure policy under its obfuscated name (see LayoutPolicy). */
public class oy {
    public static LayoutPolicy a(Object arrangement, yl alignment, Composer composer, int changed) {
        return LayoutPolicy.COLUMN;
    }
}
