/*
 * Coroutine continuation for AnimationHost.resume that keeps its result, a saved value and a step
 * label; invokeSuspend records the resumed value and calls resume again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingHandler extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public final AnimationHost owner;
    public int label;

    public SuspendingHandler(AnimationHost host, ContinuationImpl continuation) {
        super(continuation);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
