package unnamed;

/** Stand-in for the in-flight lookup state; compile only, not run. */
public class LookupInFlight extends LookupState {
}
