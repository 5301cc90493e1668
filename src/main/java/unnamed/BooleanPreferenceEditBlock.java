/*
 * Runs as a preferences edit: invoke builds a fresh copy through create, which stores the
 * MutablePreferences, and invokeSuspend then writes the boolean in one step without suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Settings edit that writes value: mode 0 under OpenIdManager.cache (premium_prompt_dismissed),
 * any other mode under OpenIdManager.receiver (restore_on_boot).
 */
public final class BooleanPreferenceEditBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    /**
     * Set only by create, so invokeSuspend on an instance that did not come from create would fail
     * on a null snapshot.
     */
    public Object snapshot;
    public final OpenIdManager manager;
    public final boolean value;

    public BooleanPreferenceEditBlock(OpenIdManager manager, boolean value, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, before any key is written.
        ResultKt.throwOnFailure(result);
        // mode 0 picks getCache; any other mode, for example 1, picks getReceiver.
        Object key = this.mode == 0 ? this.manager.getCache() : this.manager.getReceiver();
        ((MutablePreferences) this.snapshot).set((Preferences.Key) key, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy carries manager, value and mode, and only the copy receives the snapshot.
        BooleanPreferenceEditBlock instance = new BooleanPreferenceEditBlock(this.manager, this.value, completion, this.mode);
        instance.snapshot = value;
        return instance;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        // one is the preferences to edit and two the continuation; the result is always Unit
        // unless the write throws.
        return ((BooleanPreferenceEditBlock) this.create(one, (Continuation) two)).invokeSuspend(Unit.INSTANCE);
    }
}
