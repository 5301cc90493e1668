package unnamed;

/** Row's measure policy (see LayoutPolicy). */
public class RowMeasure {
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.ROW;
    }
}
