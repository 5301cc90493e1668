package unnamed;

/** Stand-in for a Compose toolkit type the tree names zf3; compile only, not run. */
public class zf3 {
    public static void c(ComposeState modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        StandInViews.container(composer, false, modifier, () -> StandInViews.invokeContent(composer, content, null));
    }
}
