package unnamed;

/** Column's measure policy (see LayoutPolicy). */
public class Layouts {
    public static LayoutPolicy columnPolicy(ShapeSpec arrangement, HorizontalBias alignment, Composer composer, int changed) {
        return LayoutPolicy.COLUMN;
    }
}
