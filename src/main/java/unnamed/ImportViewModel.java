package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.belmeno.cleardeck.MainApplication;

import java.io.Closeable;

import kotlin.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Rule-import screen state. Every flow is started eagerly in the view model's scope, so each one
 * holds its initial value until its source emits.
 */
public final class ImportViewModel extends AndroidViewModel {
    public final MutableStateFlow mutableState;
    public final IoContextHolder enabledFlow;
    public final IoContextHolder countFlow;
    public final IoContextHolder sourceFlow;
    public final IoContextHolder defaultRulesFlow;
    public final IoContextHolder statsFlow;
    public final IoContextHolder rulesFlow;
    public final IoContextHolder state;

    public ImportViewModel(Application app) {
        super(app);
        AppDatabase db = AppContainer.getDatabase();
        RuleSource rulesLoad = db.rules().load();
        IoContextHolder updateState = RulesUpdater.updateState;
        GateState currentState = PremiumGate.currentState();
        Flow[] sources = new Flow[]{rulesLoad, updateState, currentState};
        ServerListLoader transform = new ServerListLoader(this, null, (byte) 2);
        FlowRouter combined = new FlowRouter(sources, transform, (byte) 6);
        CoroutineDispatcher dispatcher = Dispatchers.main;
        Flow onDispatcher = CharFilter.flowOn(combined, dispatcher);
        // Emits an empty list until the combined rules, update state and gate state produce their
        // first value.
        this.rulesFlow = CoroutineUtils.stateIn(onDispatcher, CoroutineLauncher.scope(this), SharingPolicy.eagerly(), EmptyList.INSTANCE);
        // This is the same object as RulesUpdater.updateState, not a derived flow.
        this.defaultRulesFlow = updateState;
        OpenIdManager settings = AppContainer.getSettings();
        MainApplication prefApp = (MainApplication) settings.app;
        Flow udid = ((PrefsNode) ProviderLookup.find(prefApp).provider).stream();
        StatsFlow aaidStream = new StatsFlow(udid, settings, (byte) 1);
        // Starts at 0L until the preference stream emits.
        this.statsFlow = CoroutineUtils.stateIn(aaidStream, CoroutineLauncher.scope(this), SharingPolicy.eagerly(), 0L);
        this.sourceFlow = RulesUpdater.lastCheckState;
        RuleSource enabledLoad = AppContainer.getDatabase().prefs().enabled();
        this.enabledFlow = CoroutineUtils.stateIn(new FlowCollector(enabledLoad, (byte) 5), CoroutineLauncher.scope(this), SharingPolicy.eagerly(), Boolean.FALSE);
        RuleSource countsLoad = AppContainer.getDatabase().counts().load();
        FlowCollector countsOnDispatcher = new FlowCollector(countsLoad, (byte) 6);
        Flow onCountsDispatcher = CharFilter.flowOn(countsOnDispatcher, dispatcher);
        this.countFlow = CoroutineUtils.stateIn(onCountsDispatcher, CoroutineLauncher.scope(this), SharingPolicy.eagerly(), 0);
        // Writes go through mutableState. state is its read-only view, which starts at Initial.
        MutableStateFlow ms = ComposeLabel.mutableStateOf(ImportState.Initial.INSTANCE);
        this.mutableState = ms;
        this.state = CoroutineUtils.asStateFlow(ms);
    }

    /**
     * Uses the document's display name as the import title and falls back to "list". It then moves
     * state to Idle and launches ImportJob.
     */
    public final void importUri(Uri uri) {
        Context bound = this.application;
        Object result;
        try {
            ContentResolver resolver = bound.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                Closeable c = (Closeable) cursor;
                String value;
                try {
                    int col = cursor.getColumnIndex("_display_name");
                    // col is -1 when the provider has no _display_name column. moveToFirst is
                    // false on an empty cursor. Both cases give null.
                    value = (col >= 0 && cursor.moveToFirst()) ? cursor.getString(col) : null;
                } catch (Throwable e) {
                    // The cursor is also closed on the failure path, before the throwable is
                    // rethrown.
                    Kv.closeFinally(c, e);
                    throw e;
                }
                c.close();
                result = value;
            }
        } catch (Throwable e) {
            // Any throwable from the query or cursor is captured here, so a failing provider still
            // gets the default title.
            result = new Result.Failure(e);
        }

        // A captured failure counts the same as a missing name.
        String name = (String) (result instanceof Result.Failure ? null : result);
        String title;
        if (name == null) {
            title = "list";
        } else if (TextSearch.isBlank(name)) {
            title = "list";
        } else {
            title = name;
        }

        MutableStateFlow this_ = this.mutableState;
        // Idle is set before the job is launched, so the UI leaves Initial before any import work
        // runs.
        this_.updateState(null, ImportState.Idle.INSTANCE);
        CoroutineScope scope = CoroutineLauncher.scope(this);
        CoroutineLauncher.launch(scope, null, new ImportJob(this, bound, uri, title, null, (byte) 6), 3);
    }
}
