package unnamed

import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Process
import java.net.InetSocketAddress

/** The VPN interface's side of the engine: sockets kept out of the tunnel, and who owns a connection. */
class TunSession(val service: VpnService) {
    @Volatile var tunStarted = false

    /** Keeps the engine's own socket fd out of the tunnel. */
    fun mark(fd: Int) {
        service.protect(fd)
    }

    /** The uid of the app that owns the connection from source to target, or -1 (INVALID_UID). */
    fun queryUid(protocol: Int, source: InetSocketAddress, target: InetSocketAddress): Int =
        service.getSystemService(ConnectivityManager::class.java)?.getConnectionOwnerUid(protocol, source, target) ?: Process.INVALID_UID
}
