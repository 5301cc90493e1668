package unnamed;

import android.widget.Button;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TabRow {
    public static void tab(FlowScope scope, boolean selected, kotlin.jvm.functions.Function0 onClick, Object modifier, Object shape, boolean enabled, Object colors, Object border, Object contentPadding, Object icon, Object label, Composer composer, int changed) {
        Button tab = StandInViews.button(composer, onClick, modifier, true, label);
        tab.setSelected(selected);
    }
}
