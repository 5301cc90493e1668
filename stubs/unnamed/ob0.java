package unnamed;

/** Stand-in for OkHttp's DeferredSocketAdapter.Factory; compile only, not run. */
public interface ob0 {
    boolean a(javax.net.ssl.SSLSocket sslSocket);

    js2 c(javax.net.ssl.SSLSocket sslSocket);
}
