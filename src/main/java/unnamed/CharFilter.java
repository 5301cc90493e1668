package unnamed;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Compose helpers: an icon, a colour token and TextRange's packing of start and end. */
public final class CharFilter {
    public static final Object DEFAULT_COLOR = new Object();

    public static VectorIcon headerIcon() {
        return VectorIcon.named("Outlined.BarChart");
    }

    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    // The certificate card's button contents (ComposeSectionLambda mode 4), from the app's own UI.

    /** The button's content while the certificate is installed: manage it in the security settings. */
    public static final Function3 lockedIcon = (scope, composer, changed) -> certAction(R.string.deep_cert_manage, (Composer) composer);

    /** The button's content while it is missing: export it to install. */
    public static final Function3 unlockedIcon = (scope, composer, changed) -> certAction(R.string.deep_cert_install, (Composer) composer);

    private static Object certAction(int label, Composer composer) {
        Texts.text(ThemeColors2.stringResource(label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    // SettingsLauncher variant 5: clears the app's notifications.
    public static void clearAll(android.content.Context context) {
        ((android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /** A composable with no known body; only RecomposeLambda, which nothing calls, restarts it. It emits nothing. */
    public static void renderItems(java.util.List servers, ComposeState modifier, Composer composer, int changed, int flags) {
    }
}
