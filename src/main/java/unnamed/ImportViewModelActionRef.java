/*
 * A zero-argument bound reference that calls an ImportViewModel action on its bound receiver,
 * chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound references to ImportViewModel's actions without arguments, by kind: 6 checkForUpdates, 7 cancelImport. */
public final class ImportViewModelActionRef extends FunctionReferenceImpl implements KFunction, Function0 {
    public final byte kind;

    public ImportViewModelActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The receiver given to the constructor must be an ImportViewModel, or this cast throws
        // ClassCastException.
        ImportViewModel viewModel = (ImportViewModel) this.receiver;
        // Only 6 is tested, so any other kind calls cancelImport.
        if (this.kind == 6) {
            viewModel.checkForUpdates();
        } else {
            viewModel.cancelImport();
        }
        return Unit.INSTANCE;
    }
}
