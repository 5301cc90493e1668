/*
 * Backs a screen of rule modules. It exposes read-only state flows built from the database, the
 * rules updater, the premium gate and the settings store, and it turns user actions into import
 * jobs or calls into ImportActions. Each derived flow becomes a StateFlow in the view model scope
 * with SharingPolicy.eagerly and a starting value, so readers have a value before the sources
 * emit. Import progress lives in mutableState, which both import entry points reset to Idle before
 * launching an ImportJob. Construction ends by starting an unforced update check.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;

import kotlin.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import com.belmeno.cleardeck.data.db.ClearDeckDatabase;
import androidx.lifecycle.ViewModelKt;
import kotlin.io.CloseableKt;
import android.provider.OpenableColumns;
import kotlinx.coroutines.flow.FlowKt;

public final class ImportViewModel extends BaseViewModel {
    /**
     * Writable cell behind importState; it is public, so ImportJob and ImportActions, which are
     * handed this view model, can reach it.
     */
    public final StateFlowCell mutableState;
    public final StateFlow modules;
    public final StateFlow urlSourcesAllowed;
    public final StateFlow userRuleCount;
    public final StateFlow importState;
    public final StateFlow updateState;
    public final StateFlow checkResult;
    public final StateFlow lastUpdateCheck;

    public ImportViewModel(Application app) {
        super(app);
        ClearDeckDatabase db = AppContainer.getDatabase();
        Flow rulesLoad = ModulesDataKt.observeAll(db.getModuleDao());
        StateFlow updateState = RulesUpdater.updateState;
        StateFlow currentState = PremiumGate.currentState();
        // The module list draws on three sources (stored modules, the updater's state and the
        // premium gate's state), merged by CombinedListsTransform, which also receives this view
        // model.
        Flow[] sources = new Flow[]{rulesLoad, updateState, currentState};
        CombinedListsTransform transform = new CombinedListsTransform(this, null, (byte) 2);
        CombinedFlow combined = new CombinedFlow(sources, transform, (byte) 6);
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // flowOn makes the combining upstream run on the main dispatcher; the same dispatcher is
        // reused for the user-rule count below.
        Flow onDispatcher = FlowKt.flowOn(combined, dispatcher);
        // Readers see an empty list until the combined flow first emits.
        this.modules = CoroutineUtils.stateIn(onDispatcher, ViewModelKt.getViewModelScope(this), SharingPolicy.eagerly(), EmptyList.INSTANCE);
        // Shares the updater's own StateFlow rather than deriving a new one, as checkResult does
        // below.
        this.updateState = updateState;
        RulesCheckStore settings = AppContainer.getRulesCheckStore();
        Context context = settings.app;
        Flow preferences = SettingsStore.forApp(context).getData();
        StoredTimeFlow lastCheckFlow = new StoredTimeFlow(preferences, settings, 1);
        // The last check time is derived from the settings store's preferences and reads 0 until a
        // stored value arrives.
        this.lastUpdateCheck = CoroutineUtils.stateIn(lastCheckFlow, ViewModelKt.getViewModelScope(this), SharingPolicy.eagerly(), 0L);
        this.checkResult = RulesUpdater.lastCheckState;
        Flow enabledLoad = ModulesDataKt.observePolicy(AppContainer.getDatabase().getMitmDao());
        // Derived from the MITM policy flow; it reads false until that flow emits.
        this.urlSourcesAllowed = CoroutineUtils.stateIn(new ModulesSettingsFlow(enabledLoad, (byte) 5), ViewModelKt.getViewModelScope(this), SharingPolicy.eagerly(), Boolean.FALSE);
        Flow countsLoad = ModulesDataKt.observeUserRules(AppContainer.getDatabase().getAppRuleDao());
        ModulesSettingsFlow countsOnDispatcher = new ModulesSettingsFlow(countsLoad, (byte) 6);
        Flow onCountsDispatcher = FlowKt.flowOn(countsOnDispatcher, dispatcher);
        // Read-only view of mutableState; it starts at Initial.
        this.userRuleCount = CoroutineUtils.stateIn(onCountsDispatcher, ViewModelKt.getViewModelScope(this), SharingPolicy.eagerly(), 0);
        // Writes go through mutableState. importState is its read-only view, which starts at Initial.
        StateFlowCell ms = ComposeLabel.mutableStateOf(ImportState.Initial.INSTANCE);
        this.mutableState = ms;
        this.importState = CoroutineUtils.asStateFlow(ms);
        // An unforced update check, run when one is due.
        ImportActions.checkForUpdates(this, false);
    }

    /**
     * Titles the import with the document's display name, then launches an ImportJob for the URI.
     */
    public final void importUri(Uri uri) {
        Context bound = this.application;
        Object result;
        try {
            ContentResolver resolver = bound.getContentResolver();
            // A null cursor, a missing DISPLAY_NAME column or an empty result each leave the name
            // null; any exception from the query is caught below and ends up the same way.
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                Closeable c = cursor;
                String value;
                try {
                    int col = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    value = (col >= 0 && cursor.moveToFirst()) ? cursor.getString(col) : null;
                } catch (Throwable e) {
                    // closeFinally closes the cursor while keeping the original exception primary,
                    // and the outer catch turns it into a failure result.
                    CloseableKt.closeFinally(c, e);
                    throw e;
                }
                c.close();
                result = value;
            }
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }

        // A failure result counts as no name, so a provider that throws is still imported, under
        // the fallback title.
        String name = (String) (result instanceof Result.Failure ? null : result);
        String title;
        // Null or blank names fall back to "list": a display name of "   " gives "list", while
        // "ads.txt" stays "ads.txt".
        if (name == null) {
            title = "list";
        } else if (TextSearch.isBlank(name)) {
            title = "list";
        } else {
            title = name;
        }

        this.mutableState.updateState(null, ImportState.Idle.INSTANCE);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineLauncher.launch(scope, null, new ImportJob(this, bound, uri, title, null, (byte) 6), 3);
    }

    /** Imports the rule list at a URL typed on the modules screen, titled by its last path segment. */
    public final void onUrlEntered(String url) {
        // Input that is blank after trimming is ignored and the state is left alone.
        String trimmed = TextSearch.trim(url).toString();
        if (trimmed.length() == 0) {
            return;
        }
        Uri uri = Uri.parse(trimmed);
        // A URL ending in /lists/ads.txt is titled "ads.txt"; a URL with no path has no last
        // segment and is titled "list".
        String name = uri.getLastPathSegment();
        this.mutableState.updateState(null, ImportState.Idle.INSTANCE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ImportJob(this, this.application, uri, name == null || TextSearch.isBlank(name) ? "list" : name, null, (byte) 6), 3);
    }

    /** The modules screen's check: a forced update check. */
    public final void checkForUpdates() {
        ImportActions.checkForUpdates(this, true);
    }

    /**
     * These actions hand this view model to ImportActions and do nothing else themselves.
     */
    public final void confirmImport(RuleAction action) {
        ImportActions.confirmImport(this, action);
    }

    public final void cancelImport() {
        ImportActions.cancelImport(this);
    }

    public final void setModuleEnabled(String id, boolean enabled) {
        ImportActions.setModuleEnabled(this, id, enabled);
    }

    /** The block/allow choice of the module details. */
    public final void setModuleAction(String id, RuleAction action) {
        ImportActions.setModuleAction(this, id, action);
    }

    public final void renameModule(String id, String name) {
        ImportActions.renameModule(this, id, name);
    }

    public final void deleteModule(String id) {
        ImportActions.deleteModule(this, id);
    }
}
