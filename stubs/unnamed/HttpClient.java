package unnamed;

/** Stand-in for OkHttp's OkHttpClient companion defaults; compile only, not run. */
public class HttpClient {
    public static java.util.List DEFAULT_CONNECTION_SPECS;
    public static java.util.List DEFAULT_PROTOCOLS;
}
