/*
 * Keeps UpdateIndicator's arguments so it can be called again with them. invoke ignores the
 * changed value it receives and passes the stored one instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** UpdateIndicator's restart block: draws it again with the same arguments. */
public final class UpdateIndicatorRestart implements Function2 {
    public final UpdateCheckState state;
    public final long lastCheck;
    public final Function0 onCheck;
    public final int changed;

    public UpdateIndicatorRestart(UpdateCheckState state, long lastCheck, Function0 onCheck, int changed) {
        this.state = state;
        this.lastCheck = lastCheck;
        this.onCheck = onCheck;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ORing in 1 sets the lowest bit of the stored flags, so 0 is passed as 1 and 6 as 7.
        ModulesScreenKt.UpdateIndicator(this.state, this.lastCheck, this.onCheck, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
