package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ChoiceControls {
    public static void choice(boolean selected, kotlin.jvm.functions.Function0 onClick, Object modifier, Object colors, boolean enabled, Object a5, Object a6, Object a7, Object a8, Composer composer, int changed) {
        StandInViews.radio(composer, selected, onClick, modifier, true);
    }
}
