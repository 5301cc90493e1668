package unnamed;

/** Stand-in for OkHttp's Dns.SYSTEM; compile only, not run. */
public class SystemDns implements okhttp3.Dns {
    public static final SystemDns INSTANCE = new SystemDns();

    @Override
    public java.util.List<java.net.InetAddress> lookup(String hostname) throws java.net.UnknownHostException {
        return okhttp3.Dns.SYSTEM.lookup(hostname);
    }
}
