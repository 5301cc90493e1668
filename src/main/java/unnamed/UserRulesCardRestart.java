/*
 * Calls ModulesScreenKt.ModuleIcon again with the count, click handler and flags stored at
 * construction; the changed argument given to invoke is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ModuleIcon's restart block: draws it again with the same arguments. */
public final class UserRulesCardRestart implements Function2 {
    public final int count;
    public final Function0 onClick;
    public final int changed;

    public UserRulesCardRestart(int count, Function0 onClick, int changed) {
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The lowest bit is set, so stored flags of 4 are passed as 5.
        ModulesScreenKt.ModuleIcon(this.count, this.onClick, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
