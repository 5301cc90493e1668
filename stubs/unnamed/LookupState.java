package unnamed;

/** Stand-in for the lookup states DnsLookupTask moves between; compile only, not run. */
public class LookupState {
}
