package unnamed;

import kotlin.jvm.functions.Function1;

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

    // The app's own composable BackgroundCardLambda restarts.

    /** The settings screen's background card: whether the app is the always-on VPN and exempt from battery optimization, each a read-only check. */
    public static void bind(BackgroundStatus status, Composer composer, int changed) {
        android.content.Context context = StandInViews.context(composer);
        StandInViews.container(composer, false, null, () -> {
            StandInViews.container(composer, true, null, () -> {
                StandInViews.text(composer, context.getString(com.belmeno.cleardeck.R.string.settings_always_on_vpn), null, null);
                StandInViews.checkbox(composer, Boolean.TRUE.equals(status.alwaysOn), null, null, false);
            });
            StandInViews.container(composer, true, null, () -> {
                StandInViews.text(composer, context.getString(com.belmeno.cleardeck.R.string.settings_power_toggle), null, null);
                StandInViews.checkbox(composer, status.batteryExempt, null, null, false);
            });
        });
    }

    /** The stats range selector (the app's own composable): a segmented row of the range tabs, ComposeSectionLambda mode 7. */
    public static void rangeSelector(com.belmeno.cleardeck.ui.stats.StatRange range, Function1 onRangeSelected, Object modifier, Composer composer, int changed) {
        StandInViews.container(composer, true, modifier, () -> new ComposeSectionLambda(range, onRangeSelected, (byte) 7).invoke(new FlowScope() {
        }, composer, 0));
    }

    // kotlinx.serialization's buildSerialDescriptor as JsonElementSerializer calls it (compile only).
    public static PrimitiveDescriptor buildDescriptor(String name, Object kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, Object builder) {
        return null;
    }
}
