package unnamed;

/** Stand-in for a Compose toolkit type the tree names RecordedEvent; compile only, not run. */
public class RecordedEvent {
}
