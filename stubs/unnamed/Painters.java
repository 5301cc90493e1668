package unnamed;

/** Column's measure policy under the name one screen calls (see LayoutPolicy). */
public class Painters {
    public static LayoutPolicy rememberPainter(Object arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.COLUMN;
    }
}
