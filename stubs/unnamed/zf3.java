package unnamed;

/** Stand-in for a Compose toolkit type the tree names zf3; compile only, not run. */
public class zf3 {
    public static void c(ComposeState modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        StandInViews.container(composer, false, modifier, () -> StandInViews.invokeContent(composer, content, null));
    }

    /** The "nothing seen yet" marker of distinctUntilChanged (compile only). */
    public static final Object n = new Object();

    /** The set built from a builder (Room's table-name filter; compile only). */
    public static vn2 p(Object builder) {
        return (vn2) builder;
    }
}
