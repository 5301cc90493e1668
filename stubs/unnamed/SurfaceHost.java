package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SurfaceHost {
    public static void surface(ComposeState modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        StandInViews.container(composer, false, modifier, () -> StandInViews.invokeContent(composer, content, null));
    }
}
