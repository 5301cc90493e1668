package unnamed;

/** Stand-in for a Compose toolkit type the tree names EventRecorder; compile only, not run. */
public class EventRecorder {
    public void record(RecordedEvent a0) {
    }
}
