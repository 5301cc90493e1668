/*
 * Renders one text row per list entry: kind 0 shows the host; other kinds show the host, or the
 * module id when host is null, then the count.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The detail screen's destinations (kind 0) and blocked (kind 1) items: a row per entry of the list. */
public class StatContent implements Function3 {
    public final String serviceName;
    public final ComposeStateHolder list;
    public final Object count;
    public final byte kind;

    public StatContent(String serviceName, Object list, Object count, byte kind) {
        this.serviceName = serviceName;
        this.list = (ComposeStateHolder) list;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        StandInViews.container((Composer) composer, false, null, () -> {
            for (Object o : (List) list.getValue()) {
                String text;
                if (kind == 0) {
                    text = ((HostTraffic) o).host;
                } else {
                    ModuleBlockCount b = (ModuleBlockCount) o;
                    text = (b.host != null ? b.host : b.moduleId) + " " + b.count;
                }
                Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            }
        });
        return Unit.INSTANCE;
    }
}
