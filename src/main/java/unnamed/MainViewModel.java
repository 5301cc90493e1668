/*
 * View model that exposes search state as StateFlows. The query, filter and text flows are
 * combined through CombinedListsTransform on the default dispatcher into resultsFlow. uiFlow is
 * computed from the query alone with transformLatest. Both derived flows are shared in the
 * view-model scope and stay active for five seconds after the last subscriber leaves.
 */
package unnamed;

import android.app.Application;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharingStarted;

public final class MainViewModel extends BaseViewModel {
    public final MutableStateFlow filterState;
    public final MutableStateFlow loadingState;
    public final StateFlow queryFlow;
    public final MutableStateFlow queryState;
    public final StateFlow resultsFlow;
    public final StateFlow textFlow;
    public final MutableStateFlow textState;
    public final StateFlow uiFlow;
    public final StateFlow loadingFlow;

    public MainViewModel(Application application) {
        super(application);
        application.getClass();
        // queryState and filterState start null, and textState starts empty.
        MutableStateFlow stateFlowImplCreateState = ComposeLabel.createState(null);
        this.queryState = stateFlowImplCreateState;
        this.queryFlow = CoroutineUtils.asReadonly(stateFlowImplCreateState);
        MutableStateFlow stateFlowImplCreateState2 = ComposeLabel.createState(null);
        this.filterState = stateFlowImplCreateState2;
        MutableStateFlow stateFlowImplCreateState3 = ComposeLabel.createState("");
        this.textState = stateFlowImplCreateState3;
        this.textFlow = CoroutineUtils.asReadonly(stateFlowImplCreateState3);
        Flow flowKeyDistinctUntilChanged = TextIo.toFlow(stateFlowImplCreateState3);
        CombinedListsTransform serverListLoader = new CombinedListsTransform(this, null, (byte) 1);
        Flow[] flowKeys = {stateFlowImplCreateState, flowKeyDistinctUntilChanged, stateFlowImplCreateState2};
        CombinedFlow flowRouter = new CombinedFlow(flowKeys, serverListLoader, (byte) 6);
        // resultsFlow starts with an empty RuleListResult, so collectors have a value before the
        // first combine completes. WhileSubscribed(5000L, Long.MAX_VALUE) stops the upstream 5 s
        // after the last collector leaves and never resets the cached value.
        this.resultsFlow = CoroutineUtils.stateIn(FlowKt.flowOn(flowRouter, Dispatchers.getDefault()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new RuleListResult(EmptyList.INSTANCE, 0, false, null, false));
        MutableStateFlow stateFlowImplCreateState4 = ComposeLabel.createState(Boolean.FALSE);
        this.loadingState = stateFlowImplCreateState4;
        this.loadingFlow = CoroutineUtils.asReadonly(stateFlowImplCreateState4);
        // uiFlow derives from queryState alone. It starts from EmptyList.INSTANCE, the same value placed in the
        // initial UiState.
        this.uiFlow = CoroutineUtils.stateIn(FlowKt.transformLatest(stateFlowImplCreateState, new FlowOperator(3, null, (byte) 4)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
    }
}
