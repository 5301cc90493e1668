package unnamed;

/** Stand-in for androidx.activity's FullyDrawnReporter state as FrameExecutor reads it; compile only, not run. */
public class StateSnapshot {
    public final Object lock = new Object();
    public boolean isReady;
}
