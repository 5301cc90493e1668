package unnamed;

/** Box's measure policy (see LayoutPolicy). */
public class BoxMeasurePolicies {
    public static LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.BOX;
    }
}
