package unnamed;

/** Column's measure policy (see LayoutPolicy). */
public class LayoutHelper {
    public static LayoutPolicy create(Spacing arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.COLUMN;
    }
}
