package unnamed;

/** Material3 TextButton and IconButton: a Button labelled with its content (see StandInViews), and icons this bag holds. */
public class ComposeTextField {
    public static Icon batterySaverIcon;

    public static VectorIcon exportIcon() {
        return null;
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content, Composer composer, int changed, int defaults) {
        StandInViews.button(composer, onClick, modifier, StandInViews.defaulted(defaults, 2) || enabled, content);
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object content, Composer composer, int changed, int defaults) {
        StandInViews.button(composer, onClick, modifier, StandInViews.defaulted(defaults, 2) || enabled, content);
    }

    /** The stats range selector (the app's own composable): a segmented row of the range tabs, ComposeSectionLambda mode 7. */
    public static void rangeSelector(com.belmeno.cleardeck.ui.stats.StatRange range, ActionFunction2 onRangeSelected, Object modifier, Composer composer, int changed) {
        StandInViews.container(composer, true, modifier, () -> new ComposeSectionLambda(range, onRangeSelected, (byte) 7).invoke(new FlowScope() {
        }, composer, 0));
    }
}
