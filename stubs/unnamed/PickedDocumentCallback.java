package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose callback (compile only), except kind 10: the
 * modules screen's document-picker result, whose Uri (null when nothing was picked) goes to
 * ImportViewModel.importUri.
 */
public class PickedDocumentCallback implements Function1 {
    public final Object target;
    public final byte kind;

    public PickedDocumentCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 10 && value != null) {
            ((ImportViewModel) this.target).importUri((Uri) value);
        }
        return Unit.INSTANCE;
    }
}
