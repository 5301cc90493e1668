/*
 * Keeps the suspended state of Collector.collectInternal, that is label, slot, flag and the
 * resumed result, and re-enters that method on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public int label;
    public final Collector collector;
    public Slot slot;
    public boolean flag;
    public Object result;

    public CollectorContinuation(Collector collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes label negative while its low bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectInternal(false, this);
    }
}
