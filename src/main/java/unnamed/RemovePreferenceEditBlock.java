/*
 * A DataStore edit block that removes one key from the preferences being edited. create copies the
 * manager and kind into a fresh instance and stores the mutable preferences in snapshot. invoke
 * runs that copy straight through, since the body has no suspension point.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Kind 16: settings edit that forgets the premium prompt's dismissal (OpenIdManager.cache), so the prompt can show again. */
public final class RemovePreferenceEditBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object snapshot;
    public final OpenIdManager manager;

    public RemovePreferenceEditBlock(OpenIdManager manager, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failure, before the preferences are touched.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.snapshot).remove((Preferences.Key) this.manager.getCache());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RemovePreferenceEditBlock instance = new RemovePreferenceEditBlock(this.manager, completion, this.kind);
        instance.snapshot = value;
        return instance;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        return ((RemovePreferenceEditBlock) this.create(one, (Continuation) two)).invokeSuspend(Unit.INSTANCE);
    }
}
