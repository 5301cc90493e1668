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

    // Compose members of this bag (the Compose stand-in's part): an icon, a colour token and
    // TextRange's packing of start and end.
    public static final Object DEFAULT_COLOR = new Object();

    public static VectorIcon headerIcon() {
        return VectorIcon.named("Outlined.BarChart");
    }

    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** A composable whose body is not in the tree; only RecomposeLambda, which nothing calls, restarts it. Compile level only: emits nothing. */
    public static void renderItems(java.util.List servers, ComposeState modifier, Composer composer, int changed, int flags) {
    }
}
