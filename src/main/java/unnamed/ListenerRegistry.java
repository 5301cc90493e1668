package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile Listener2 listener;
    public final CopyOnWriteArraySet callbacks = new CopyOnWriteArraySet();
}
