package unnamed;

import android.app.Application;

/** The view-model base under another name (see BaseViewModel). */
public abstract class ViewModelBase extends BaseViewModel {
    public ViewModelBase(Application application) {
        super(application);
    }
}
