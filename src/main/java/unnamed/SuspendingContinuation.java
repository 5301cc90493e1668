package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class SuspendingContinuation extends Continuation2 {
    public BooleanRef state;
    public int label;
    public Object result;
    public int resumeFlags;
    public final UsageRecorder recorder;

    public SuspendingContinuation(UsageRecorder provider, Continuation2 continuation) {
        super(continuation);
        this.recorder = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on every resume. The stored result and this same object then go to
        // uploadLedger.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.recorder.uploadLedger(this);
    }
}
