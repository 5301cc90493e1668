package unnamed;

/** A modifier node that takes semantics events (EventForwarder's supertype); compile only, not run. */
public interface SemanticsEventListener {
    void onEvent(SemanticsReceiver event);
}
