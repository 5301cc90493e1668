package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * rememberLauncherForActivityResult's launcher (Compose's ManagedActivityResultLauncher): launch
 * registers the contract with the host activity's result registry and starts it; the result goes
 * to the callback. A host that is no activity launches nothing.
 */
public class ActivityResultLauncherRef {
    final Context context;
    final ActivityResultContract contract;
    kotlin.jvm.functions.Function1 callback;

    ActivityResultLauncherRef(Context context, ActivityResultContract contract, kotlin.jvm.functions.Function1 callback) {
        this.context = context;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        if (context instanceof ComponentActivity) {
            ActivityResultLauncher launcher = ((ComponentActivity) context).getActivityResultRegistry()
                    .register("ActivityResultLauncherRef-" + System.identityHashCode(this), contract, result -> callback.invoke(result));
            launcher.launch(input);
        }
    }
}
