package unnamed;

/** Stand-in for the unidentified library source WeakHolder and ContinuationState hold; compile only, not run. */
public class SourceHandle {
}
