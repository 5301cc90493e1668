package unnamed;

/** Stand-in for the dispatcher Subscriber detaches from; compile only, not run. */
public class CallbackDispatcher {
    public Object activeCallback;
    public int activeState;
    public Object activeEvent;
    public java.util.List callbacks;
    public java.util.List orderedCallbacks;

    public void refresh() {
    }
}
