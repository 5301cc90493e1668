package unnamed;

/** Material3 Icon under the names this bag gives it: a plain placeholder (see StandInViews). */
public class ComposeScaffold {
    /**
     * The tint is ignored here, unlike Material3's Icon, which colours the icon with it.
     */
    public static void Icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        StandInViews.icon(composer, icon, contentDescription, modifier, 24f);
    }

    public static void render(ActionHost a0, String a1, ComposeState a2, long a3, Composer a4, int a5, byte a6) {
    }

    public static void show(Object icon, Object contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        StandInViews.icon(composer, icon, contentDescription, modifier, 24f);
    }

    public static void icon(Object icon, Object contentDescription, Object modifier, Object tint, Composer composer, int changed, int defaults) {
        StandInViews.icon(composer, icon, contentDescription, modifier, 24f);
    }
}
