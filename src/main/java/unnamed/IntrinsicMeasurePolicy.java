/*
 * Derives the four intrinsic sizes from a single measure implementation. Each default method wraps
 * every child in an IntrinsicItem tagged min or max and with the queried axis. It then runs
 * measure once with constraints built from the given fixed dimension and reads back the matching
 * dimension of the outcome. Implementers supply only measure, which has to accept these wrapper
 * items in the list. The scope is adapted through IntrinsicScopeAdapter, which carries the layout
 * direction into the measure context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    /**
     * The long argument carries the packed constraints produced by ConstraintBuilder.create.
     */
    MeasureOutcome measure(MeasureContext context, List list, long j);

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            MeasureItem item = (MeasureItem) measurables.get(i);
            // The wrapper records the query kind and axis alongside each child, and the new list
            // keeps the input order.
            arrayList.add(new IntrinsicItem(item, IntrinsicKind.Max, MeasureAxis.Height, (byte) 0));
        }
        // The width goes into the constraints and the outcome's height comes back; the width
        // queries do the same with height in and width out.
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), arrayList, ConstraintBuilder.create(0, width, 0, 0, 13)).height();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            MeasureItem item = (MeasureItem) measurables.get(i);
            arrayList.add(new IntrinsicItem(item, IntrinsicKind.Max, MeasureAxis.Width, (byte) 0));
        }
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), arrayList, ConstraintBuilder.create(0, 0, 0, height, 7)).width();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            MeasureItem item = (MeasureItem) measurables.get(i);
            arrayList.add(new IntrinsicItem(item, IntrinsicKind.Min, MeasureAxis.Height, (byte) 0));
        }
        // Identical to maxIntrinsicHeight except that the items are tagged Min.
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), arrayList, ConstraintBuilder.create(0, width, 0, 0, 13)).height();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            MeasureItem item = (MeasureItem) measurables.get(i);
            arrayList.add(new IntrinsicItem(item, IntrinsicKind.Min, MeasureAxis.Width, (byte) 0));
        }
        return measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), arrayList, ConstraintBuilder.create(0, 0, 0, height, 7)).width();
    }
}
