/*
 * Exposes two Android platform calls as static methods: turning off bounds-for-width on a
 * StaticLayout builder, and querying a picture-in-picture transition.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.text.StaticLayout;

public abstract class PipCompat {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void queryPipTransition(PictureInPictureUiState pictureInPictureUiState) {
        pictureInPictureUiState.isTransitioningToPip();
    }
}
