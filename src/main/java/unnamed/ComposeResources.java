package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** A merged static bag. Kotlin stdlib: lazy with a thread-safety mode. */
public final class ComposeResources {
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new Lazy(mode, initializer);
    }
}
