package unnamed;

import androidx.lifecycle.ViewModel;

import com.belmeno.cleardeck.MainActivity;

/** The dashboard's protection toggle: DispatchFunction's default kind runs ToggleCoroutine in its scope. */
public final class ToggleViewModel extends ViewModel {
    public final MainActivity activity;

    public ToggleViewModel(MainActivity activity) {
        this.activity = activity;
    }
}
