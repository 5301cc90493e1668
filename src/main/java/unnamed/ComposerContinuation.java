/*
 * Continuation for ComposerOwner.continueWith: on resume it stores the result, sets the sign bit
 * of label and calls continueWith with null for both leading arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComposerContinuation extends ContinuationImpl {
    public int label;
    public final ComposerOwner owner;
    public Object result;

    public ComposerContinuation(ComposerOwner composerOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = composerOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, null, this);
    }
}
