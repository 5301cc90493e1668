package unnamed;

/** Stand-in for the tracker ObserverAdapter's kind 2 starts, stops and disposes; compile only, not run. */
public class ActiveStateTracker {
    public void setActive(boolean active) {
    }

    public void dispose() {
    }
}
