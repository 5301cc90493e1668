package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The launch MainActivity makes in its lifecycle scope at every resume (kind 10). Its body is
 * unknown, so it finishes at once.
 */
public final class ResumeLaunchBlock implements Function2 {
    public final Object activity;
    public final byte kind;

    public ResumeLaunchBlock(Object activity, Object completion, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
