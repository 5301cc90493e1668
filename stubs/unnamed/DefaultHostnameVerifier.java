package unnamed;

/** Stand-in for OkHttp's OkHostnameVerifier; compile only, not run. */
public class DefaultHostnameVerifier {
    public static javax.net.ssl.HostnameVerifier DEFAULT_VERIFIER;
}
