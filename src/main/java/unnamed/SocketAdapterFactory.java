package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements ob0 {
    @Override // unnamed.ob0
    public final boolean a(SSLSocket sslSocket) {
        boolean supported = mn.b;
        return false;
    }

    @Override // unnamed.ob0
    public final js2 c(SSLSocket sslSocket) {
        // Each call builds a new mn.
        return new mn();
    }
}
