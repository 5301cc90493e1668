package unnamed;

/** Stand-in for OkHttp's Http2Stream as PingTimeout reads it (its connection is private there); compile only, not run. */
public class Http2Stream {
    public Http2Connection connection;

    public void closeLater(okhttp3.internal.http2.ErrorCode errorCode) {
    }
}
