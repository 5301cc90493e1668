package unnamed;

import java.net.InetSocketAddress;

/** The connection-owner lookup ServerClient's TunInterface role asks: the uid of a connection. */
public interface SocketResolver {
    Object resolveUid(Integer protocol, InetSocketAddress source, InetSocketAddress destination);
}
