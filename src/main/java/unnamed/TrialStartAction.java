/*
 * Zero-argument function reference with two behaviors, chosen by the constructor that built it.
 * Kind 0 asks BringIntoViewResponder.localRect for a rectangle from a responder, a session and a
 * rect provider. Kind 1 launches a coroutine in the given scope that runs a SnapshotTimeoutBlock
 * with a context and state, then returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class TrialStartAction extends FunctionReference implements Function0 {
    public final byte kind;
    /**
     * receiver, param1 and param2 hold different types per kind and are cast back in invoke, so
     * kind and the stored objects must match.
     */
    public final Object receiver;
    public final Object param1;
    public final Object param2;

    public TrialStartAction(BringIntoViewResponder bringIntoViewResponder, Session session, RectProvider rectProvider) {
        super(0, ReflectionHost.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 0;
        this.receiver = bringIntoViewResponder;
        this.param1 = session;
        this.param2 = rectProvider;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object param2 = this.param2;
        Object param1 = this.param1;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return BringIntoViewResponder.localRect((BringIntoViewResponder) receiver, (Session) param1, (RectProvider) param2);
            // Any kind other than 0 is treated as the launch case; the launch call gets null and 3
            // as its remaining arguments.
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Context context = (Context) param1;
                ComposeCallback state = (ComposeCallback) param2;
                CoroutineLauncher.launch(coroutineScope, null, new SnapshotTimeoutBlock(context, state, null, (byte) 7), 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 launch action.
     */
    public TrialStartAction(CoroutineScope coroutineScope, Context context, ComposeCallback composeCallback) {
        super(0, ReflectionHost.class, "startTrial", "PremiumScreen$startTrial(Lkotlinx/coroutines/CoroutineScope;Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        this.receiver = coroutineScope;
        this.param1 = context;
        this.param2 = composeCallback;
    }
}
