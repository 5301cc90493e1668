package unnamed;

/** Material3 TextButton: a Button labelled with its content (see StandInViews). */
public class Buttons {
    public static void TextButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content, Composer composer, int changed, int defaults) {
        StandInViews.button(composer, onClick, modifier, StandInViews.defaulted(defaults, 2) || enabled, content);
    }
}
