/*
 * Turns a function into a semantics event listener node: each event passed to onEvent goes
 * straight to the stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventForwarder extends ModifierNode implements SemanticsEventListener {
    public final Function1 callback;

    public EventForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(SemanticsReceiver event) {
        this.callback.invoke(event);
    }
}
