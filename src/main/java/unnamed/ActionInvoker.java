/*
 * Captures the arguments of one ComposeScaffold.render call and replays them when invoked as a
 * two-argument function, treating the first argument as the Composer and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2<Object, Object, Object> {
    public final ActionHost host;
    public final String label;
    public final ComposeState source;
    public final long token;
    public final int flags;
    public final byte mode;

    public ActionInvoker(ActionHost host, String label, ComposeState source, long token, int flags, int mode) {
        this.host = host;
        this.label = label;
        this.source = source;
        this.token = token;
        this.flags = flags;
        // Narrowed to a byte, so mode values outside -128..127 wrap.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer c = (Composer) composer;
        ((Integer) unused).getClass();
        // Bit 0 is forced on before CoroutineActivity.withDefaults derives the changed value
        // passed to render; for example flags 4 goes in as 5.
        int changed = CoroutineActivity.withDefaults(flags | 1);
        ComposeScaffold.render(host, label, source, token, c, changed, mode);
        return Unit.INSTANCE;
    }
}
