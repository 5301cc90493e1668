package unnamed;

/**
 * Forwards every event unchanged to the callback.
 */
public final class EventForwarder extends LocationNode implements SemanticsEventListener {
    public final ActionFunction2 callback;

    public EventForwarder(ActionFunction2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(SemanticsReceiver event) {
        this.callback.invoke(event);
    }
}
