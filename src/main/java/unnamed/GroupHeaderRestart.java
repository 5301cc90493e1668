/*
 * Restarts a Compose group header by calling GroupHeader again with the stored title and change
 * flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A restart block by kind: 7 draws ModulesScreenKt.GroupHeader again with the same title. */
public final class GroupHeaderRestart implements Function2 {
    public final Object arg;
    public final byte kind;
    public final int changed;

    public GroupHeaderRestart(Object arg, byte kind, int changed) {
        this.arg = arg;
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // arg must be a String, and the saved changed value gets its lowest bit set before the
        // call.
        ModulesScreenKt.GroupHeader((String) this.arg, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
