package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx's combine of three flows (kind 6, the only kind built): each time one of them
 * emits, transform gets the latest value of all three and its result is emitted. run is collect.
 */
public final class CombinedFlow implements Flow {
    private final Flow combined;

    public CombinedFlow(Flow[] flows, Function4 transform, byte kind) {
        this.combined = FlowKt.combine(flows[0], flows[1], flows[2], transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return run(collector, continuation);
    }

    public Object run(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
