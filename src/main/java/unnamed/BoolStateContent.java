/*
 * Composable lambda that renders BoolStateHolder content for a fixed enabled flag, or skips its
 * group when the composer reports nothing to do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoolStateContent implements Function2 {
    public final boolean enabled;

    public BoolStateContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed, and whether its low two bits differ from 2, decide if the body must
        // run; otherwise the group is skipped unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BoolStateHolder.INSTANCE.content(enabled, null, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
