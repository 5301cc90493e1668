/*
 * Restart callback that re-runs CharFilter.renderItems with the captured servers, modifier and
 * flags when the composer recomposes this scope. Bit 1 is set in the changed mask before
 * updateChangedFlags processes it, and the Integer argument is only null-checked.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int $changed;
    public final byte $flags;
    public final ComposeState modifier;
    public final List servers;

    public RecomposeLambda(List list, ComposeState composeState, int i, int i2) {
        this.servers = list;
        this.modifier = composeState;
        this.$changed = i;
        this.$flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CharFilter.renderItems(this.servers, this.modifier, composer, ComposeResources.updateChangedFlags(this.$changed | 1), this.$flags);
        return Unit.INSTANCE;
    }
}
