/*
 * Never claims an SSLSocket, since matchesSocket always returns false; create still returns an
 * adapter when called directly.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapterFactory implements DeferredSocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public final SocketAdapter create(SSLSocket sslSocket) {
        // Each call builds a new adapter.
        return new ConscryptSocketAdapter();
    }
}
