package unnamed;

/** Row's measure policy (see LayoutPolicy). */
public class RowPolicies {
    public static LayoutPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Always returns the same policy and ignores its arguments, unlike Compose, which builds
        // the policy from the arrangement and alignment.
        return LayoutPolicy.ROW;
    }

    public static LayoutPolicy rememberRowPolicy(Elevation arrangement, VerticalAlign alignment, Composer composer, int changed) {
        return LayoutPolicy.ROW;
    }
}
