package unnamed;

/** Stand-in for the totals BindContinuation keeps across suspension; compile only, not run. */
public class TotalsHolder {
}
