package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Compose's AndroidView holder as the AndroidView setters see it (LambdaDispatcher kinds
 * 0-6). Compile only: the stand-in hosts no AndroidView through it.
 */
public class AndroidViewHolder extends FrameLayout {
    public AndroidViewHolder(Context context) {
        super(context);
    }

    public void setUpdateBlock(Object block) {
    }

    public void setReleaseBlock(Object block) {
    }

    public void setResetBlock(Object block) {
    }

    public void setModifier(Object modifier) {
    }

    public void setDensity(Object density) {
    }

    public void setLifecycleOwner(Object owner) {
    }

    public void setSavedStateRegistryOwner(Object owner) {
    }
}
