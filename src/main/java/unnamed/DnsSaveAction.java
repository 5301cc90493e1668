/*
 * Wraps the editor's save callback as a click handler with no arguments. It passes the switch
 * value first and the entry list second.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 15: the DNS editor's Save; hands the switch and the entries to the save action. */
public final class DnsSaveAction implements Function0 {
    public final Function2 action;
    public final MutableState toggle;
    public final MutableState entries;
    public final byte kind;

    public DnsSaveAction(Function2 action, MutableState toggle, MutableState entries, byte kind) {
        this.action = action;
        this.toggle = toggle;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both states are read at click time, so edits made after construction are saved. The
        // action's own result is dropped.
        this.action.invoke(this.toggle.getValue(), this.entries.getValue());
        return Unit.INSTANCE;
    }
}
