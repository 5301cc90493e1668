package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/** The stats screen's section parts: a heading with its icon, the empty state and the chart's legend. */
public final class StatsSections {
    private StatsSections() {
    }

    /** A section heading: the icon, then the title. */
    public static void sectionHeader(Object icon, Object title, Object modifier, Composer composer, int changed, int defaults) {
        StandInViews.container(composer, true, modifier, () -> {
            ComposeScaffold.Icon(icon, null, null, 0L, composer, 0, 0);
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        });
    }

    /** A section with nothing to show yet: the chart's icon alone. */
    public static void emptyState(int changed, Composer composer) {
        ComposeScaffold.Icon(CharFilter.headerIcon(), null, null, 0L, composer, 0, 0);
    }

    /** The legend: per row a swatch of its colour, its label and its count text (the weight modifier only lays out). */
    public static void legend(List rows, Object modifier, Composer composer, int changed) {
        StandInViews.container(composer, false, null, () -> {
            for (Object o : rows) {
                StatRow row = (StatRow) o;
                StandInViews.container(composer, true, null, () -> {
                    View swatch = new View(StandInViews.context(composer));
                    swatch.setBackground(new ColorDrawable((int) row.color));
                    swatch.setLayoutParams(new LinearLayout.LayoutParams(12, 12));
                    composer.emit(swatch);
                    Texts.text(row.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                    Texts.text(row.countText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                });
            }
        });
    }
}
