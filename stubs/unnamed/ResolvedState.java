package unnamed;

/** Stand-in for the initial and finished lookup states; compile only, not run. */
public class ResolvedState extends LookupState {
    public static final ResolvedState INITIAL = new ResolvedState();
    public static final ResolvedState FINISHED = new ResolvedState();
}
