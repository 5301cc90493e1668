/*
 * Bridges the engine's TunInterface callbacks to two Kotlin functions given at construction.
 * markSocket hands the fd straight to mark. querySocketUid turns the engine's "host:port" strings
 * into socket addresses and asks queryUid for the owning uid. The kind byte is stored but not read
 * here.
 */
package unnamed;

import com.belmeno.cleardeck.engine.bridge.TunInterface;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The engine's tun callbacks (ServerClient's TunInterface role): marks the engine's sockets and
 * asks for the uid behind a connection, whose ends come as "host:port".
 */
public final class TunCallbackAdapter implements TunInterface {
    public final Function1 mark;
    public final Function3 queryUid;
    public final byte kind;

    public TunCallbackAdapter(Function1 mark, Function3 queryUid, byte kind) {
        this.mark = mark;
        this.queryUid = queryUid;
        this.kind = kind;
    }

    @Override
    public void markSocket(int fd) {
        this.mark.invoke(fd);
    }

    @Override
    public int querySocketUid(int protocol, String source, String target) throws MalformedURLException, UnknownHostException {
        URL sourceUrl = new URL("https://".concat(source));
        InetSocketAddress sourceSocket = new InetSocketAddress(InetAddress.getByName(sourceUrl.getHost()), sourceUrl.getPort());
        URL targetUrl = new URL("https://".concat(target));
        InetSocketAddress targetSocket = new InetSocketAddress(InetAddress.getByName(targetUrl.getHost()), targetUrl.getPort());
        // queryUid must return a Number; its int value becomes the uid.
        return ((Number) this.queryUid.invoke(protocol, sourceSocket, targetSocket)).intValue();
    }
}
