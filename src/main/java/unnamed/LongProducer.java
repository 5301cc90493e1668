/*
 * A NamedProducer whose compute runs a Function0: the two-argument constructor sets mode 1 and
 * returns the result as a long; the three-argument one sets mode 0, runs the action and returns
 * -1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongProducer extends NamedProducer {
    public final byte mode;
    public final Function0 action;

    public LongProducer(String name, Function0 action) {
        super(name, true);
        this.mode = (byte) 1;
        this.action = action;
    }

    @Override
    public final long compute() {
        switch (this.mode) {
            case (byte) 0:
                this.action.invoke();
                return -1;
            default:
                // The result must be a boxed Number, so Integer or Long both work; any other type
                // throws ClassCastException.
                return ((Number) this.action.invoke()).longValue();
        }
    }

    public LongProducer(String name, boolean z, Function0 action) {
        super(name, z);
        this.mode = (byte) 0;
        this.action = action;
    }
}
