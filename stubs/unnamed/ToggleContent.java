package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The detail screen's view toggle (kind 0: sort by time or group by host) and filters toggle (kind 1): a switch. */
public class ToggleContent implements Function3 {
    public final MutableStateHolder state;
    public final byte kind;

    public ToggleContent(Object state, byte kind) {
        this.state = (MutableStateHolder) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        StandInViews.container(c, true, null, () -> {
            if (kind == 0) {
                new LambdaDispatcher((byte) ((Boolean) state.getValue() ? 21 : 22)).invoke(c, 0);
            }
            StandInViews.switchView(c, (Boolean) state.getValue(), v -> {
                state.setValue(v);
                return Unit.INSTANCE;
            }, null, true);
        });
        return Unit.INSTANCE;
    }
}
