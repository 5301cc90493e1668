package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner's value: the owner view models live in. */
public class ViewModelOwnerRef {
    final ViewModelStoreOwner owner;

    ViewModelOwnerRef(ViewModelStoreOwner owner) {
        this.owner = owner;
    }
}
