/*
 * Pointer input handler that, on each invocation, builds a PointerBlock from the stored scope,
 * callback and key. It wraps that block with a state-setting action on latestBounds and an event
 * wrapper around the pointer scope, then runs it through ComposeUtils.runWithCallbackContext. The
 * fields are set once in the constructor and shared by every invocation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final ComposeCallback pointerState;
    public final ComposeCallback latestBounds;
    public final PointerState pointerKey;
    public final CoroutineScope coroutineScope;

    /**
     * coroutineScope holds the first argument; pointerState and latestBounds hold the two
     * ComposeCallback arguments in order.
     */
    public PointerInputHandler(CoroutineScope coroutineScope, ComposeCallback pointerState, PointerState pointerKey, ComposeCallback latestBounds) {
        this.coroutineScope = coroutineScope;
        this.pointerState = pointerState;
        this.pointerKey = pointerKey;
        this.latestBounds = latestBounds;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        PointerBlock pointerBlock = new PointerBlock(this.coroutineScope, this.pointerState, this.pointerKey, null);
        ComposeCallback composeCallback = this.latestBounds;
        // latestBounds is used only here, wrapped in a SetStateAction.
        PointerBlockLambda pointerBlockLambda = new PointerBlockLambda(pointerScope, pointerBlock, new SetStateAction(composeCallback, (byte) 11), new PointerEventWrapper(pointerScope), null, (byte) 8);
        Object objRunWithCallbackContext = ComposeUtils.runWithCallbackContext(pointerBlockLambda, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Collapses the result to either the suspension marker or Unit. A suspended run propagates
        // to the caller, and a completed run returns Unit.
        if (objRunWithCallbackContext != coroutineSingletons) {
            objRunWithCallbackContext = Unit.INSTANCE;
        }
        if (objRunWithCallbackContext == coroutineSingletons) {
            return objRunWithCallbackContext;
        }
        return Unit.INSTANCE;
    }
}
