package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy under the name the callers use. */
public final class ay2 extends Lazy {
    public ay2(Function0 initializer) {
        super(initializer);
    }
}
