/*
 * Static factories that wrap a Function0 in this package's Lazy; of uses Kotlin's default
 * synchronized lazy, and create takes an explicit thread-safety mode.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy builders. */
public final class Lazies {
    private Lazies() {
    }

    public static Lazy of(Function0 initializer) {
        return new Lazy(initializer);
    }

    public static Lazy create(LazyThreadSafetyMode mode, Function0 initializer) {
        return new Lazy(mode, initializer);
    }
}
