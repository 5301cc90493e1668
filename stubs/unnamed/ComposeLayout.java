// Stands in for Compose's ComponentActivity.setContent's DefaultLayoutParams (activity-compose):
// the layout the ComposeView is set into the activity's content with.
package unnamed;

import android.view.ViewGroup;

/** The layout params of the Compose host set as an activity's content. */
public final class ComposeLayout {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
