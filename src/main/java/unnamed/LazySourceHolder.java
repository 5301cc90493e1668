/*
 * Keeps a state source together with a Lazy whose initializer is built over that same source.
 */
package unnamed;

import kotlin.Lazy;

public final class LazySourceHolder {
    public final StateSource source;
    public final Lazy lazyValue;

    public LazySourceHolder(StateSource source) {
        this.source = source;
        lazyValue = Lazies.of(new SourceInitializer(source, (byte) 0));
    }
}
