/*
 * Keeps the suspended state of SafeDataUpdater.load. The L$ fields keep its locals alive across
 * suspensions, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public DataHolder L$3;
    public UpdateChannel L$4;
    public Object result;
    public int label;
    public final SafeDataUpdater updater;

    public LoadContinuation(SafeDataUpdater updater, ContinuationImpl b) {
        super(b);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells load that this continuation is being resumed, so it reuses it
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.updater.load(null, this);
    }
}
