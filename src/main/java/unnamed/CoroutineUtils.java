package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Helpers for suspend code. Kotlin stdlib: throwOnFailure rethrows the exception a failed result
 * holds. kotlinx's flows: stateIn, and asReadonly/asStateFlow for asStateFlow.
 */
public class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new ReadonlyStateFlow(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    public static StateFlow asReadonly(MutableStateFlow flow) {
        return new ReadonlyStateFlow(flow);
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return new ReadonlyStateFlow(flow);
    }

    /** The id of the calling thread (Room's currentThreadId). */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // Compose members.
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /**
     * Material3 AlertDialog (AlertDialogImpl): shown inside the host with its icon, title, text
     * and dismiss and confirm buttons (see StandInViews.alertDialog).
     */
    public static void composeContent(Function0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
                                      Object icon, Object title, Object text, Object shape, long containerColor,
                                      long iconContentColor, long titleContentColor, long textContentColor, Object properties,
                                      Composer composer, int changed, int flags) {
        StandInViews.alertDialog(composer, onDismissRequest, confirmButton, dismissButton, icon, title, text);
    }

    /** The modifier node's element for a key (not used at run time). */
    public static Object findElement(Object node, Object key) {
        return null;
    }

    // The module details' labels (the app's part of this bag).

    /** A module's title: its stored name (a bundled module's is the catalog's). */
    public static String moduleTitle(String name, boolean bundled, String id, Composer composer) {
        return name;
    }

    /** What a bundled module's rules are: a domain list or URL rules. */
    public static String sourceLabel(SourceType type, Composer composer) {
        return StandInViews.context(composer).getString(type == SourceType.URL ? com.belmeno.cleardeck.R.string.module_source_url
                : com.belmeno.cleardeck.R.string.module_source_domain);
    }

    /** Where a module without a catalog entry came from (modules.source: "file" or "url"). */
    public static String fallbackLabel(String source, Composer composer) {
        return StandInViews.context(composer).getString("url".equals(source) ? com.belmeno.cleardeck.R.string.module_source_download
                : com.belmeno.cleardeck.R.string.module_source_file);
    }

    /** A composable with no known body; only ActionsPanelLambda, which nothing calls, restarts it. It emits nothing. */
    public static void actionsPanel(Function0 first, Function0 second, Function0 third, Composer composer, int changed) {
    }
}
