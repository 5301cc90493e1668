package unnamed;

/** Stand-in for the event a Subscriber is told of; compile only, not run. */
public class ProgressEvent {
}
