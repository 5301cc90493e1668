/*
 * Holds a LifecycleOwner or SourceHandle weakly, so keeping this holder does not keep that object
 * reachable.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import java.lang.ref.WeakReference;

public final class WeakHolder {
    public final WeakReference ref;

    public WeakHolder(LifecycleOwner owner) {
        ref = new WeakReference(owner);
    }

    public WeakHolder(SourceHandle source) {
        ref = new WeakReference(source);
    }
}
