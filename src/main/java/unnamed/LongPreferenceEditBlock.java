/*
 * Suspend lambda used as a preferences edit block that stores one long value under a key obtained
 * from OpenIdManager. Mode 0 writes to the getVaidStore key and any other mode to the getAaidStore
 * key. invoke first calls create to get a fresh instance holding the MutablePreferences, then runs
 * that instance's invokeSuspend, which writes at once and never suspends.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LongPreferenceEditBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    /**
     * The MutablePreferences given to create. It is null on the instance built by the constructor,
     * so the write must run on the copy that create returns.
     */
    public Object snapshot;
    public final OpenIdManager manager;
    public final long value;

    public LongPreferenceEditBlock(OpenIdManager manager, long value, Continuation completion, byte mode) {
        // Arity 2: the preferences and the continuation.
        super(2, completion);
        this.mode = mode;
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        long value = this.value;
        OpenIdManager manager = this.manager;
        MutablePreferences prefs = (MutablePreferences) this.snapshot;
        switch (mode) {
            case 0:
                // Rethrows if the coroutine resumed with a failure, before anything is written.
                ResultKt.throwOnFailure(result);
                prefs.set((Preferences.Key) manager.getVaidStore(), Long.valueOf(value));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                prefs.set((Preferences.Key) manager.getAaidStore(), Long.valueOf(value));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call returns a new instance with the same manager and value, so repeated edits
        // never share a snapshot; any nonzero mode becomes 1, which behaves the same.
        switch (this.mode) {
            case 0: {
                LongPreferenceEditBlock instance = new LongPreferenceEditBlock(this.manager, this.value, completion, (byte) 0);
                instance.snapshot = value;
                return instance;
            }
            default: {
                LongPreferenceEditBlock instance = new LongPreferenceEditBlock(this.manager, this.value, completion, (byte) 1);
                instance.snapshot = value;
                return instance;
            }
        }
    }

    @Override
    public final Object invoke(Object one, Object two) {
        byte mode = this.mode;
        MutablePreferences snapshot = (MutablePreferences) one;
        Continuation completion = (Continuation) two;
        switch (mode) {
            case 0:
                // Both branches are identical; invokeSuspend gets Unit as its result and returns
                // Unit once the value is set.
                return ((LongPreferenceEditBlock) this.create(snapshot, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LongPreferenceEditBlock) this.create(snapshot, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
