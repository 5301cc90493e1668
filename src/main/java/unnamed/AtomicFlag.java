package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** java.util.concurrent's AtomicInteger under the name ServerClient (kind 14) uses. */
public final class AtomicFlag extends AtomicInteger {
    public AtomicFlag(int initialValue) {
        super(initialValue);
    }
}
