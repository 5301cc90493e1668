package unnamed;

/** Stand-in for the owner SuspendContinuation2 keeps across suspension; compile only, not run. */
public class OwnerRef {
}
