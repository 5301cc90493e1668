package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The detail screen's connections header: the live connection count; a tap folds or unfolds them. */
public class ConnectionsHeader implements Function3 {
    public final ArrayList connections;
    public final MutableStateHolder enabled;
    public final Object accessEnabled;
    public final byte kind;

    public ConnectionsHeader(ArrayList connections, Object enabled, Object accessEnabled, byte kind) {
        this.connections = connections;
        this.enabled = (MutableStateHolder) enabled;
        this.accessEnabled = accessEnabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        StandInViews.button((Composer) composer, () -> {
            enabled.setValue(!(Boolean) enabled.getValue());
            return Unit.INSTANCE;
        }, null, true, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Texts.text(String.valueOf(connections.size()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
