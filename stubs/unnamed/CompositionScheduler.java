package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CompositionScheduler {
    public Object stateLock;
    public kotlinx.coroutines.Job runnerJob;
    public StateFlowCell stateFlow;
    public Object workContinuation;
    public java.util.concurrent.CancellationException closeCause;
}
