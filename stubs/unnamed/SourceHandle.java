package unnamed;

/** Stand-in for the unidentified library source WeakHolder and PendingCallContinuation hold; compile only, not run. */
public class SourceHandle {
}
