/*
 * Combines three flow values into a SavingsResult: per-host block counts, per-host average
 * response sizes and the actual byte total. invoke copies these into a fresh job that keeps the
 * label and StatRange, then runs invokeSuspend. invokeSuspend multiplies each host's count by its
 * average to estimate the saved bytes. When that estimate exceeds the actual total, it logs a
 * debug line.
 */
package unnamed;

import android.util.Log;

import com.belmeno.cleardeck.ui.stats.StatRange;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

public final class SavingsStatsJob extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List estimates;
    public List ratios;
    public final String label;
    public long actualBytes;
    public final StatRange type;

    public SavingsStatsJob(String str, StatRange statsCategory, Continuation continuation) {
        super(4, continuation);
        this.label = str;
        this.type = statsCategory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        List list2 = (List) obj2;
        long longValue = ((Number) obj3).longValue();
        Continuation continuation = (Continuation) obj4;
        // Each call gets its own instance, so the estimates, ratios and actualBytes fields are
        // never shared between calls.
        SavingsStatsJob savingsStatsJob = new SavingsStatsJob(this.label, this.type, continuation);
        savingsStatsJob.estimates = list;
        savingsStatsJob.ratios = list2;
        savingsStatsJob.actualBytes = longValue;
        return savingsStatsJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.estimates;
        List list2 = this.ratios;
        long j = this.actualBytes;
        ResultKt.throwOnFailure(obj);
        List<HostBlockCount> list3 = list;
        // Capacity follows the list size (10 when the size is not known) and is raised to at least
        // 16.
        int capacity = ComposeLabel.mapCapacity(CollectionUtils.collectionSizeOrDefault(list3, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (HostBlockCount hostBlockCount : list3) {
            // When a host is listed twice, only its last count is kept, because put replaces the
            // earlier entry.
            linkedHashMap.put(hostBlockCount.host, new Long(hostBlockCount.count));
        }
        List<HostAverage> list4 = list2;
        int capacity2 = ComposeLabel.mapCapacity(CollectionUtils.collectionSizeOrDefault(list4, 10));
        if (capacity2 < 16) {
            capacity2 = 16;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2);
        for (HostAverage hostAverage : list4) {
            // Duplicate hosts keep their last average in the same way.
            linkedHashMap2.put(hostAverage.host, new Double(hostAverage.averageBytes));
        }
        long j2 = 0;
        // Only hosts that have a count contribute, so averages for hosts missing from the counts
        // are ignored.
        for (Map.Entry entry : (Iterable<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry.getKey();
            // For example, 3 blocks with an average of 2000.0 add 6000, while 3 blocks for a host
            // with no average add 3 × 16384 = 49152. The long cast truncates each product toward
            // zero.
            double longValue = ((Number) entry.getValue()).longValue();
            Double d = (Double) linkedHashMap2.get(str);
            // hosts without a known average count 16 KiB per blocked request
            j2 += (long) (longValue * (d != null ? d.doubleValue() : 16384.0d));
        }
        // This only logs: the larger estimate is still returned unchanged.
        if (j2 > j) {
            String str2 = this.label;
            // A null label is reported as "all apps".
            if (str2 == null) {
                str2 = "all apps";
            }
            String name = this.type.name();
            StringBuilder sb = new StringBuilder("stats: saved estimate exceeds actual for ");
            sb.append(str2);
            sb.append(" (");
            sb.append(name);
            sb.append("): ");
            sb.append(j2);
            sb.append(" > ");
            sb.append(j);
            Log.d("ClearDeck", sb.toString(), null);
        }
        // The result carries both the estimate and the actual total.
        return new SavingsResult(j2, j);
    }
}
