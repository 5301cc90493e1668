package unnamed;

/** Stand-in for the DNS client DnsLookupTask asks; compile only, not run. */
public class DnsResolver {
    public java.util.List lookup(String host) throws java.net.UnknownHostException {
        return null;
    }
}
