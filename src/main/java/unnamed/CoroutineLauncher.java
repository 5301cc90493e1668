package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

/** kotlinx's launch with Kotlin's defaults mask, and a few composables' contents. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** launch with the defaults mask: bit 1 leaves the context empty; the start is always the default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    // The locked card's two button contents (ComposeSectionLambda mode 6). Their labels are
    // unknown, so each composes nothing of its own.
    public static final ComposableFunction primaryButtonContent = new ComposableFunction(0, true,
            (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> Unit.INSTANCE);

    public static final ComposableFunction secondaryButtonContent = new ComposableFunction(0, true,
            (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> Unit.INSTANCE);

    /** Packs four values into a long, 16 bits each, the first lowest (ZeroValues packs four zeros). */
    public static long pack(int a, int b, int c, int d) {
        return (a & 0xFFFFL) | (b & 0xFFFFL) << 16 | (c & 0xFFFFL) << 32 | (d & 0xFFFFL) << 48;
    }

    /** A composable with no known body; only ActionsPanelLambda, which nothing calls, restarts it. It emits nothing. */
    public static void actionsContent(Function0 first, Function0 second, Function0 third, Composer composer, int changed) {
    }
}
