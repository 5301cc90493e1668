package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SwitchControl {
    public static void show(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier, boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        StandInViews.switchView(composer, checked, onCheckedChange, modifier, StandInViews.defaulted(defaults, 3) || enabled);
    }
}
