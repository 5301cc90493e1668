package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** androidx.activity's ActivityResultLauncher as BaseActivity.registerForResult hands it out. */
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object input) {
        this.launcher.launch(input);
    }
}
