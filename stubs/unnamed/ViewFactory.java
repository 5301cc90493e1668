package unnamed;

import android.content.Context;
import android.view.View;

/** Makes the view a stand-in node shows; a node factory that is not one gives a LinearLayout. */
public interface ViewFactory {
    View create(Context context);
}
