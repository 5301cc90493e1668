package unnamed;

/** A modifier node that takes semantics events (EventForwarder's supertype); compile only, not run. */
public interface EventListener {
    void onEvent(Emitter event);
}
