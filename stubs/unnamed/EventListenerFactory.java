package unnamed;

/** Stand-in for OkHttp's EventListener.Factory; compile only, not run. */
public interface EventListenerFactory {
}
