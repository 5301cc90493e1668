package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.belmeno.cleardeck.ui.stats.StatRange;

import java.util.Collections;
import java.util.List;

/**
 * The stats screen (route "stats"): the range tabs (ComposeSectionLambda mode 1), the range's
 * bytes and blocks, the traffic chart (one bar a day), the blocked breakdown (mode 11) and the
 * saved estimate.
 */
public final class StatsScreen {
    private StatsScreen() {
    }

    public static void content(StatsController stats, Composer composer, int changed) {
        MutableStateHolder range = StandInViews.collectAsState(composer, stats.getRangeState(), StatRange.TODAY);
        MutableStateHolder total = StandInViews.collectAsState(composer, stats.getTotalBytes(), 0L);
        MutableStateHolder blocked = StandInViews.collectAsState(composer, stats.getBlockedTotal(), 0L);
        MutableStateHolder days = StandInViews.collectAsState(composer, stats.getTrafficByDay(), Collections.emptyList());
        MutableStateHolder breakdown = StandInViews.collectAsState(composer, stats.getBlockedBreakdown(), Collections.emptyList());
        MutableStateHolder savings = StandInViews.collectAsState(composer, stats.getSavings(), null);
        StandInViews.container(composer, false, null, () -> {
            new ComposeSectionLambda(stats, range, (byte) 1).invoke(StandInScope.INSTANCE, composer, 0);
            bytes(((Number) total.getValue()).longValue(), composer);
            Texts.text(String.valueOf(blocked.getValue()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            chart((List) days.getValue(), composer);
            new ComposeSectionLambda(null, breakdown.getValue(), (byte) 11).invoke(StandInScope.INSTANCE, composer, 0);
            SavingsResult saved = (SavingsResult) savings.getValue();
            if (saved != null) {
                bytes(saved.saved, composer);
            }
        });
    }

    /** A byte count as its value and unit. */
    static void bytes(long count, Composer composer) {
        TextPair parts = ValueFormatter.split(count);
        Texts.text(parts.first + " " + parts.second, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** The traffic chart: a bar per day, as high as its bytes are of the busiest day's, described by its day. */
    static void chart(List points, Composer composer) {
        long max = 1L;
        for (Object o : points) {
            DayTraffic d = (DayTraffic) o;
            max = Math.max(max, d.upload + d.download);
        }
        long top = max;
        StandInViews.container(composer, true, null, () -> {
            for (Object o : points) {
                DayTraffic d = (DayTraffic) o;
                View bar = new View(StandInViews.context(composer));
                bar.setContentDescription(d.day);
                bar.setLayoutParams(new LinearLayout.LayoutParams(8, (int) (120 * (d.upload + d.download) / top)));
                composer.emit(bar);
            }
        });
    }
}
