package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/** androidx.lifecycle's DefaultLifecycleObserver under another name. */
public interface LifecycleCallbacks extends DefaultLifecycleObserver {
}
