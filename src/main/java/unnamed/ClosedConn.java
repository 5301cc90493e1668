package unnamed;

/** A connection the engine's controller reports as closed (decoded by ClosedConnSerializer). */
public final class ClosedConn {
    public final long seq;
    public final String id;
    public final String host;
    public final long uid;
    public final String process;
    public final String network;
    public final long upload;
    public final long download;
    public final String end;

    // Deserialization constructor; bit i of seen marks element i as present, absent ones take 0 or "".
    public ClosedConn(int seen, long seq, String id, String host, long uid, String process, String network, long upload, long download, String end) {
        this.seq = (seen & 1) == 0 ? 0L : seq;
        this.id = (seen & 2) == 0 ? "" : id;
        this.host = (seen & 4) == 0 ? "" : host;
        this.uid = (seen & 8) == 0 ? 0L : uid;
        this.process = (seen & 16) == 0 ? "" : process;
        this.network = (seen & 32) == 0 ? "" : network;
        this.upload = (seen & 64) == 0 ? 0L : upload;
        this.download = (seen & 128) == 0 ? 0L : download;
        this.end = (seen & 256) == 0 ? "" : end;
    }
}
