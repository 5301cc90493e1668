/*
 * Keeps a ClickCallback in an Android ClickableSpan; onClick only dereferences it, so a null
 * callback throws when tapped.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLink extends ClickableSpan {
    public final ClickCallback callback;

    public ClickableLink(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        this.callback.getClass();
    }
}
