package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final ComposeCallback block;
    public final ComposeCallback onTransformStopped;
    public final PointerState onDragStopped;
    public final CoroutineScope onDragStarted;

    /**
     * onDragStarted holds the first (CoroutineScope) argument. block and onTransformStopped hold the two
     * ComposeCallback arguments in order.
     */
    public PointerInputHandler(CoroutineScope coroutineScope, ComposeCallback composeCallback, PointerState pointerState, ComposeCallback composeCallback2) {
        this.onDragStarted = coroutineScope;
        this.block = composeCallback;
        this.onDragStopped = pointerState;
        this.onTransformStopped = composeCallback2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // A new PointerBlock is built on every invoke, so no gesture state carries between calls.
        PointerBlock pointerBlock = new PointerBlock(this.onDragStarted, this.block, this.onDragStopped, null);
        ComposeCallback composeCallback = this.onTransformStopped;
        PointerBlockLambda pointerBlockLambda = new PointerBlockLambda(pointerScope, pointerBlock, new SetStateAction(composeCallback, (byte) 11), new PointerEventWrapper(pointerScope), null, (byte) 8);
        Object obj = iz2.a;
        Object objRunWithCallbackContext = ComposeUtils.runWithCallbackContext(pointerBlockLambda, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-suspended result is replaced by Unit. The method therefore returns only
        // COROUTINE_SUSPENDED or Unit.INSTANCE.
        if (objRunWithCallbackContext != coroutineSingletons) {
            objRunWithCallbackContext = Unit.INSTANCE;
        }
        if (objRunWithCallbackContext == coroutineSingletons) {
            return objRunWithCallbackContext;
        }
        return Unit.INSTANCE;
    }
}
