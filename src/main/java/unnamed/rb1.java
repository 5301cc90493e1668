package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle's LifecycleOwner under its obfuscated name: g is getLifecycle. */
public interface rb1 extends LifecycleOwner {
    Lifecycle g();

    @Override
    default Lifecycle getLifecycle() {
        return g();
    }
}
