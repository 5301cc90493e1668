/*
 * Resume state for UsageRecorder.uploadLedger: it keeps the step label and the value it was
 * resumed with, and each resume hands itself back to uploadLedger.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadLedgerContinuation extends ContinuationImpl {
    public BooleanRef state;
    public int label;
    public Object result;
    public int resumeFlags;
    public final UsageRecorder recorder;

    public UploadLedgerContinuation(UsageRecorder provider, ContinuationImpl continuation) {
        super(continuation);
        this.recorder = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of resumeFlags and leaves its other bits as they were.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.recorder.uploadLedger(this);
    }
}
