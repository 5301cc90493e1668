package unnamed;

/** Column's measure policy (see LayoutPolicy). */
public class ColumnMeasure {
    public static LayoutPolicy measurePolicy(ElevationSpec arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return LayoutPolicy.COLUMN;
    }
}
