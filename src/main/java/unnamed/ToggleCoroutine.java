/*
 * One-shot coroutine body for the protection toggle. invoke builds a fresh copy bound to the given
 * completion and runs invokeSuspend on it at once. Because the body makes no suspending call, it
 * always runs to the end and returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.belmeno.cleardeck.service.TunService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The toggle's work: on, MainActivity.startTunService (the keeper, then TunService); off, the keeper
 * marks the user's stop (no check restores it), TunService is stopped and its STOPPED broadcast
 * reaches the keeper.
 */
public final class ToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final ToggleViewModel viewModel;

    public ToggleCoroutine(boolean enabled, ToggleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured flag and view model into a new instance, so each run gets its own
        // continuation state.
        return new ToggleCoroutine(this.enabled, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before either branch does any work.
        ResultKt.throwOnFailure(result);
        if (this.enabled) {
            this.viewModel.activity.startTunService();
        } else {
            // The mark is set before the service is stopped, so the keeper already knows the stop
            // was the user's when the shutdown reaches it.
            AppContainer.keeper.setStopped(true);
            this.viewModel.activity.stopService(new Intent(this.viewModel.activity, TunService.class));
        }
        return Unit.INSTANCE;
    }
}
