package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The blocked chart's centre (the stats screen's own lambda): shows the total it was given. */
public class CountLambda extends ContentSlot implements Function2 {
    public final long total;
    public final byte kind;

    public CountLambda(long total, byte kind) {
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.text(String.valueOf(total), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
