package unnamed;

public interface TransitionFactory extends ValueStream {

    // Each set bit of the mask replaces the matching argument with its default.
    static ValueStream createWithDefaults(TransitionFactory this_, ExecutionContext coroutineContext, int i, OverflowPolicy bufferOverflow, int i2) {
        if ((i2 & 1) != 0) {
            coroutineContext = EmptyExecutionContext.INSTANCE;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            bufferOverflow = OverflowPolicy.SUSPEND;
        }
        return this_.create(coroutineContext, i, bufferOverflow);
    }

    ValueStream create(ExecutionContext coroutineContext, int i, OverflowPolicy bufferOverflow);
}
