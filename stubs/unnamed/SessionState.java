package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SessionState implements ComposeState {
    public StateUpdateHandler updateHandler;
    public Dismissible dialog;

    public boolean isSupported() {
        return false;
    }

    // The scrollable element ScrollableSupport builds over its settings, owner and data, as a Modifier.
    public SessionState() {
    }

    public SessionState(SessionSettings settings, SessionAddress address, boolean useLocalClock, boolean fitsAddress, RequestData requestData) {
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public ComposeState then(ComposeState other) {
        return other;
    }
}
