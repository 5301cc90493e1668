package unnamed;

/** Stand-in for the lookup request DnsLookupTask runs; compile only, not run. */
public class DnsRequest {
    public String host;
}
