package unnamed;

/** Column's measure policy (see LayoutPolicy). */
public class Columns {
    public static LayoutPolicy measurePolicy(SpacedArrangement arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.COLUMN;
    }
}
