package unnamed;

/** Stand-in for the lambda that makes OkHttp's EventListener.Factory from a listener (kind 5); compile only, not run. */
public class ListenerAdapter implements EventListenerFactory {
    public ListenerAdapter(Object listener, byte kind) {
    }
}
