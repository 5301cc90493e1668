package unnamed;

/** Column's measure policy (see LayoutPolicy). */
public class ColumnMeasurePolicies {
    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.COLUMN;
    }
}
