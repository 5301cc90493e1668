package unnamed;

/** Stand-in for OkHttp's Http2Connection as PingTimeout reads it (these fields are private there); compile only, not run. */
public class Http2Connection {
    public long degradedPongsReceived;
    public long degradedPingsSent;
    public long degradedPongDeadlineNs;
    public TaskQueue writerQueue;
    public String connectionName;
}
