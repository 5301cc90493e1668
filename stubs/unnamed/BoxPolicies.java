package unnamed;

/** Box's measure policy (see LayoutPolicy). */
public class BoxPolicies {
    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.BOX;
    }
}
