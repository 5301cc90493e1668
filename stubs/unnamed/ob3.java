package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner's value under its obfuscated name: the owner view models live in. */
public class ob3 {
    final ViewModelStoreOwner owner;

    ob3(ViewModelStoreOwner owner) {
        this.owner = owner;
    }
}
