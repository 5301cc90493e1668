package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx's transformLatest, named combine: for each value of flow, transform emits into the
 * collector; a new value cancels the transform still running for the one before.
 */
public final class FlowOps {
    private FlowOps() {
    }

    public static Flow combine(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }
}
