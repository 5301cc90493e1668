package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** A view model's CreationExtras. */
public class ViewModelCreationExtras {
    final CreationExtras extras;

    ViewModelCreationExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
