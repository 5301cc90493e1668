/*
 * Builds the apps screen in Compose. A remembered tab index starts from the route's tab argument,
 * and a remembered visibility flow is handed to stats.live. The live map and the history list are
 * collected as state, with empty defaults until they emit. Tapping a tab only writes the index,
 * and the next composition shows the other list. On the Live tab, an export button launches a
 * document picker whose result goes through DispatchFunction to UriReceiver.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The apps screen (route "apps?tab=live|history"): the Live tab lists the apps with open
 * connections while protection runs, the History tab each app's connections and blocks in the
 * stats range; a row opens the app's detail through onOpen(packageName).
 */
public final class AppsScreen {
    private AppsScreen() {
    }

    public static void content(StatsController stats, String tab, Function1 onOpen, Composer composer, int changed) {
        // Any tab value other than "history", null included, opens the Live tab at index 0. After
        // that, remember keeps the user's choice across recompositions.
        MutableStateHolder selected = (MutableStateHolder) composer.remember(() -> new MutableStateHolder("history".equals(tab) ? 1 : 0));
        MutableStateFlow visible = (MutableStateFlow) composer.remember(() -> StateFlowKt.MutableStateFlow(Boolean.TRUE));
        // The flow is remembered, so stats.live is called once rather than on every recomposition,
        // and always with the same visible flow.
        MutableStateHolder live = StandInViews.collectAsState(composer,
                (kotlinx.coroutines.flow.Flow) composer.remember(() -> stats.live(visible)), Collections.emptyMap());
        MutableStateHolder history = StandInViews.collectAsState(composer, stats.getHistory(), Collections.emptyList());
        // current is read once per composition; the tab lambdas write selected, and the new tab
        // appears on the next composition.
        int current = (Integer) selected.getValue();
        StandInViews.container(composer, false, null, () -> {
            StandInViews.container(composer, true, null, () -> {
                TabRow.tab(StandInScope.INSTANCE, current == 0, () -> {
                    selected.setValue(0);
                    return Unit.INSTANCE;
                }, null, null, true, null, null, null, null, new LambdaDispatcher((byte) 23), composer, 0);
                TabRow.tab(StandInScope.INSTANCE, current == 1, () -> {
                    selected.setValue(1);
                    return Unit.INSTANCE;
                }, null, null, true, null, null, null, null, new LambdaDispatcher((byte) 24), composer, 0);
            });
            if (current == 0) {
                exportButton(composer);
                // Each Live row shows the size of a package's list; for example, a package with 3
                // entries shows "3".
                for (Map.Entry<String, List> e : ((Map<String, List>) live.getValue()).entrySet()) {
                    row(e.getKey(), String.valueOf(e.getValue().size()), onOpen, composer);
                }
            } else {
                for (Object o : (List) history.getValue()) {
                    PackageStats s = (PackageStats) o;
                    // History rows show attempts, then the blocked count; for example, 12 attempts
                    // with 4 blocked reads "12 / 4".
                    row(s.packageName, s.attempts + " / " + s.blockedCount, onOpen, composer);
                }
            }
        });
    }

    /** An app's row: its package and its counts; a tap opens its detail. */
    static void row(String packageName, String counts, Function1 onOpen, Composer composer) {
        StandInViews.button(composer, () -> {
            onOpen.invoke(packageName);
            return Unit.INSTANCE;
        }, null, true, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Texts.text(packageName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            Texts.text(counts, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** The Live tab's export: the document picker's Uri (DispatchFunction kind 10) goes to UriReceiver, which writes the lists as CSV. */
    static void exportButton(Composer composer) {
        ComponentActivity activity = Navigator.activityOf(composer.host.getContext());
        // The launcher is registered under the key "export" inside remember, so recompositions
        // reuse it instead of registering again.
        ActivityResultLauncher picker = (ActivityResultLauncher) composer.remember(() -> {
            UriReceiver receiver = new UriReceiver(activity, LifecycleOwnerKt.getLifecycleScope(activity), new CsvOptions(true));
            DispatchFunction onUri = new DispatchFunction(receiver, (byte) 10);
            return activity.getActivityResultRegistry().register("export", new ActivityResultContracts.CreateDocument("text/csv"), onUri::invoke);
        });
        ComposeTextField.textButton(() -> {
            // export.csv is only the suggested file name, and the user can change it in the
            // picker.
            picker.launch("export.csv");
            return Unit.INSTANCE;
        }, null, true, null, null, new ScreenContentLambda((byte) 23), composer, 0, 0);
    }
}
