package unnamed;

/** Stand-in for Compose's padding modifiers and modifier materialization; compile only, not run. */
public class PaddingModifiers {
    /** rememberLauncherForActivityResult(contract, onResult): see ActivityResultLauncherRef. */
    public static ActivityResultLauncherRef L(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult, Composer composer) {
        ActivityResultLauncherRef launcher = (ActivityResultLauncherRef) composer.remember(() -> new ActivityResultLauncherRef(StandInViews.context(composer), contract, onResult));
        launcher.callback = onResult;
        return launcher;
    }

    /**
     * Ignores the composer and only wraps the modifier, while Compose's materialize also expands
     * composed modifier elements, which this stub never does.
     */
    public static Modifier D(Composer composer, Object modifier) {
        return Modifier.of((ComposeState) modifier);
    }

    public static Modifier K(ComposeState modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier.with(modifier, new Modifier.Padding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static void c(int a0) {
    }

    public static Modifier G(Object modifier, float all) {
        return Modifier.with(modifier, new Modifier.Padding(all, all, all, all));
    }
}
