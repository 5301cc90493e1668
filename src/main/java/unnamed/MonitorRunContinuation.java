/*
 * Suspension frame for BaseMonitor: owner holds the monitor, and each invokeSuspend hands control
 * straight back to the monitor's resume with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonitorRunContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BaseMonitor owner;
    public Throwable error;
    public String message;

    public MonitorRunContinuation(BaseMonitor baseMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = baseMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The stored result is kept and label's top bit is set before resume reads this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
