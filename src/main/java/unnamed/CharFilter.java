package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.CharsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A merged static bag. Kotlin stdlib: checkRadix. kotlinx's flowOn, also named runOn: the flow
 * runs upstream in context.
 */
public final class CharFilter {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static Flow runOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }
}
