/*
 * Holds one volatile listener reference and a copy-on-write set of callbacks.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile BaseActivity listener;
    public final CopyOnWriteArraySet callbacks = new CopyOnWriteArraySet();
}
