package unnamed;

import java.util.function.BiFunction;

/** Map.merge functions by kind; kind 2 adds two counts. */
public final class MergeFunction implements BiFunction {
    public final byte kind;

    public MergeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object a, Object b) {
        return ((Long) a) + ((Long) b);
    }
}
