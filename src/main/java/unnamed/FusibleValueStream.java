/*
 * A Flow that can be recreated with a new coroutine context, buffer capacity and overflow policy;
 * createWithDefaults substitutes defaults for masked arguments, then calls create.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FusibleValueStream extends Flow {

    // Each set bit of the mask replaces the matching argument with its default.
    static Flow createWithDefaults(FusibleValueStream this_, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
        // For example, mask 5 sets bits 1 and 4: the context becomes empty, overflow becomes
        // SUSPEND, and i is kept.
        if ((i2 & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return this_.create(coroutineContext, i, bufferOverflow);
    }

    Flow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);
}
