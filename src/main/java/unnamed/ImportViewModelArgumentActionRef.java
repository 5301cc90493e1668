/*
 * A one-argument bound reference that casts its receiver to ImportViewModel and forwards the
 * argument to the method chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to one-argument actions of a view model, by kind: 15 ImportViewModel.onUrlEntered,
 * 16 ImportViewModel.confirmImport (the modules screen's).
 */
public final class ImportViewModelArgumentActionRef extends FunctionReferenceImpl implements KFunction, Function1 {
    public final byte kind;

    public ImportViewModelArgumentActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ImportViewModel viewModel = (ImportViewModel) this.receiver;
        // Any kind but 15 goes to confirmImport, so the argument must then be a RuleAction; for 15
        // it must be a String, or the cast throws.
        if (this.kind == 15) {
            viewModel.onUrlEntered((String) arg);
        } else {
            viewModel.confirmImport((RuleAction) arg);
        }
        return Unit.INSTANCE;
    }
}
