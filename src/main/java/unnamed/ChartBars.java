package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** The blocked breakdown's chart: one colour per entry, and a bar per entry sized by its share, with the centre content. */
public final class ChartBars {
    /** The palette, in entry order; entries past it reuse it from the start. */
    private static final long[] PALETTE = {0xFF3F51B5L, 0xFF009688L, 0xFFFF9800L, 0xFFE91E63L, 0xFF8BC34AL, 0xFF9C27B0L, 0xFF9E9E9EL};

    private ChartBars() {
    }

    /** One colour per entry, remembered while the entry count stays the same; the last one is the "other" grey when there are seven. */
    public static List rememberColors(List entries, Composer composer, int changed) {
        int size = entries.size();
        return (List) composer.remember(new Object[]{size}, () -> {
            ArrayList colors = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                colors.add(new ColorValue(PALETTE[i % PALETTE.length]));
            }
            return colors;
        });
    }

    /** The chart: the centre content, then a bar per entry whose length is its share of the entries' sum. */
    public static void chart(List entries, Object modifier, float spacing, ComposableFunction center, Composer composer, int changed) {
        List colors = rememberColors(entries, composer, 0);
        long sum = 0L;
        for (Object e : entries) {
            sum += ((ChartEntry) e).count;
        }
        long total = sum;
        StandInViews.container(composer, false, modifier, () -> {
            center.invoke(composer, 0);
            for (int i = 0; i < entries.size(); i++) {
                ChartEntry entry = (ChartEntry) entries.get(i);
                View bar = new View(StandInViews.context(composer));
                bar.setBackground(new ColorDrawable((int) ((ColorValue) colors.get(i)).value));
                bar.setContentDescription(entry.key);
                int width = total > 0 ? (int) (200 * entry.count / total) : 0;
                bar.setLayoutParams(new LinearLayout.LayoutParams(width, 8));
                composer.emit(bar);
            }
        });
    }
}
