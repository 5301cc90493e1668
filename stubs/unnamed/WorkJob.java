package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class WorkJob {
    public void cancel(java.util.concurrent.CancellationException a0) {
    }

    public void invokeOnCompletion(CompletionAction a0) {
    }
}
