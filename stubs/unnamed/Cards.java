package unnamed;

/** Stand-in for Material3's Card; compile only, not run. */
public class Cards {
    public static void c(ComposeState modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        StandInViews.container(composer, false, modifier, () -> StandInViews.invokeContent(composer, content, null));
    }

    /** The "nothing seen yet" marker of distinctUntilChanged (compile only). */
    public static final Object n = new Object();

    /** The set built from a builder (Room's table-name filter; compile only). */
    public static NameSetBuilder p(Object builder) {
        return (NameSetBuilder) builder;
    }
}
