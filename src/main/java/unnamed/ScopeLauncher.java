package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** kotlinx's runBlocking: runs the block on the calling thread and returns its result. */
public final class ScopeLauncher {
    private ScopeLauncher() {
    }

    public static Object launch(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }
}
