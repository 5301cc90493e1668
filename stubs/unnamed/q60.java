package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** A view model's CreationExtras under their obfuscated name. */
public class q60 {
    final CreationExtras extras;

    q60(CreationExtras extras) {
        this.extras = extras;
    }
}
