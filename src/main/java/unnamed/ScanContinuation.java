/*
 * Holds the continuation state for the suspending IapManager.restorePurchases. Its fields keep
 * that function's locals across suspension, and resuming stores the result and re-enters
 * restorePurchases with this object.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public List apps;
    public Context context;
    public final IapManager owner;
    public Object result;
    public int stateFlags;
    public PurchaseStore prefs;
    public AlipayIapHelper store;

    public ScanContinuation(IapManager iapManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = iapManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags before re-entering. This is the Kotlin coroutine
        // convention for flagging a resumption of an existing continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.restorePurchases(null, this);
    }
}
