/*
 * No-argument function reference that calls stop on its bound receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A no-argument method reference bound to its receiver, by kind: 1 is CaptureSettingsViewModel::stop. */
public final class BoundMethodRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * kind is not read, so every instance calls stop; a receiver of another type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        ((CaptureSettingsViewModel) this.receiver).stop();
        return Unit.INSTANCE;
    }
}
