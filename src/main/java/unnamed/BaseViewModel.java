package unnamed;

import android.app.Application;

/** androidx.lifecycle's AndroidViewModel, whose application the app's view models read as a field. */
public abstract class BaseViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Application application;

    public BaseViewModel(Application application) {
        super(application);
        this.application = application;
    }
}
