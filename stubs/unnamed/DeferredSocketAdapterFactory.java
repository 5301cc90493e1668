package unnamed;

/** Stand-in for OkHttp's DeferredSocketAdapter.Factory; compile only, not run. */
public interface DeferredSocketAdapterFactory {
    boolean matchesSocket(javax.net.ssl.SSLSocket sslSocket);

    SocketAdapter create(javax.net.ssl.SSLSocket sslSocket);
}
