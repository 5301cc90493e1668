package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** androidx.lifecycle's LifecycleRegistry under its obfuscated name; the tree builds it enforcing the main thread. */
public class ub1 extends LifecycleRegistry {
    public ub1(LifecycleOwner provider, boolean enforceMainThread) {
        super(provider);
    }
}
