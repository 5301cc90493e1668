package unnamed;

import android.app.Application;

/** The view-model base under another name (see BaseViewModel). */
public abstract class AndroidViewModel extends BaseViewModel {
    public AndroidViewModel(Application application) {
        super(application);
    }
}
