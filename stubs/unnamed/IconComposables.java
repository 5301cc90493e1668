package unnamed;

/** Material3 Icon: a plain placeholder (see StandInViews). */
public class IconComposables {
    public static void Icon(Object icon, Object contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        StandInViews.icon(composer, icon, contentDescription, modifier, 24f);
    }
}
