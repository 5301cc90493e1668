package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Helpers for suspend code. Kotlin stdlib: throwOnFailure rethrows the exception a failed result
 * holds. kotlinx's flows: stateIn, and asReadonly/asStateFlow for asStateFlow.
 */
public class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static p92 stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new ReadonlyStateFlow(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    public static p92 asReadonly(MutableStateFlow flow) {
        return new ReadonlyStateFlow(flow);
    }

    public static p92 asStateFlow(MutableStateFlow flow) {
        return new ReadonlyStateFlow(flow);
    }

    /** The id of the calling thread (Room's currentThreadId). */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
