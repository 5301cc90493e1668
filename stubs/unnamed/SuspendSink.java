package unnamed;

/** Stand-in for the sink SuspendContinuation keeps across suspension; compile only, not run. */
public class SuspendSink {
}
