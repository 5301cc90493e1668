/*
 * Adapts a composable call to a two-argument function. When invoked with a Composer, it forwards
 * its three stored Function0 values to one of two composable functions, chosen by mode, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ActionsPanelLambda implements Function2 {
    public final byte mode;
    public final Function0 source;
    public final Function0 target;
    public final Function0 sink;

    public ActionsPanelLambda(Function0 source, Function0 target, Function0 sink, int i, byte mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Composer composer = (Composer) obj;
        int i = 0;
        // Mode 0 goes to CoroutineLauncher.actionsContent, and every other mode value goes to
        // CoroutineUtils.actionsPanel. Both receive the same three functions and composer.
        switch (b) {
            case 0:
                // Both branches pass the changed flags that updateChangedFlags(385) produces.
                i = ComposeResources.updateChangedFlags(385);
                CoroutineLauncher.actionsContent(this.source, this.target, this.sink, composer, i);
                return Unit.INSTANCE;
            default:
                i = ComposeResources.updateChangedFlags(385);
                CoroutineUtils.actionsPanel(this.source, this.target, this.sink, composer, i);
                return Unit.INSTANCE;
        }
    }
}
