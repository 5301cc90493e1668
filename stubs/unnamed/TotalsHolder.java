package unnamed;

/** Stand-in for the totals SuspendContinuation2 keeps across suspension; compile only, not run. */
public class TotalsHolder {
}
