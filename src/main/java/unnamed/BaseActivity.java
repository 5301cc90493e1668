package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/** The app's ComponentActivity (androidx.activity), with the members its activities call. */
public class BaseActivity extends ComponentActivity {
    public final ActivityLifecycle lifecycleRegistry = new ActivityLifecycle(this);

    /** registerForActivityResult with its arguments the other way round. */
    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    /** The fully-drawn reporter's state as FrameExecutor reads it (never set). */
    public kotlin.Lazy stateHolder;

    /** The handler DispatchRunnable's kind 1 posts a listener event to (never set). */
    public android.os.Handler dispatcher;
}
