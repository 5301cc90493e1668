/*
 * An Okio timeout for an HTTP/2 stream. When it fires, the stream is cancelled. Then, unless a
 * degraded-connection ping is still unanswered, one more ping is counted and queued on the
 * connection's writer.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okio.AsyncTimeout;
import java.net.SocketTimeoutException;


public final class PingTimeout extends AsyncTimeout {
    public final Http2Stream stream;

    public PingTimeout(Http2Stream http2Stream) {
        this.stream = http2Stream;
    }

    @Override
    public final void timedOut() {
        // The stream is closed with CANCEL before the connection lock is taken.
        this.stream.closeLater(ErrorCode.CANCEL);
        Http2Connection connection = this.stream.connection;
        synchronized (connection) {
            long pongsReceived = connection.degradedPongsReceived;
            long pingsSent = connection.degradedPingsSent;
            // a pong for an earlier ping is still awaited
            if (pongsReceived < pingsSent) {
                return;
            }
            connection.degradedPingsSent = pingsSent + 1;
            // The pong deadline is set to one second (1e9 ns) from now.
            connection.degradedPongDeadlineNs = System.nanoTime() + 1000000000;
        }
        // The ping is queued outside the synchronized block, since the lock only guards the
        // counters.
        TaskQueues.execute(connection.writerQueue, connection.connectionName + " ping", 0L, new ConnectionTask(connection, (byte) 18), 6);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        // exit reports whether the timeout fired while it was entered, and that case is surfaced
        // as a SocketTimeoutException.
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
