package unnamed;

/** Row's measure policy (see LayoutPolicy). */
public class Rows {
    public static LayoutPolicy measurePolicy(RowArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return LayoutPolicy.ROW;
    }
}
