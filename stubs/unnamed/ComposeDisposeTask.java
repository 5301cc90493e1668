package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposeDisposeTask {
    public ComposeDisposeTask(EventChannel a0, byte a1) {
    }
}
