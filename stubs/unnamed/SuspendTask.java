package unnamed;

/** Stand-in for a Compose toolkit type the tree names SuspendTask; compile only, not run. */
public class SuspendTask {
    public SuspendTask(EventChannel a0, Object a1, byte a2) {
    }
}
