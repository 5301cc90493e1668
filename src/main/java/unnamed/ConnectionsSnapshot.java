package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The engine controller's connections reply: totals, open connections and closed ones since a sequence. */
public final class ConnectionsSnapshot {
    /** Only the two lists have serializers of their own, made on first use. */
    public static final Lazy<KSerializer>[] childSerializers = new Lazy[]{null, null,
            new Lazy<KSerializer>(() -> BuiltinSerializersKt.ListSerializer(ConnectionSerializer.INSTANCE)), null,
            new Lazy<KSerializer>(() -> BuiltinSerializersKt.ListSerializer(ClosedConnSerializer.instance)), null, null};
    public final long downloadTotal;
    public final long uploadTotal;
    public final List<Connection> connections;
    public final long memory;
    public final List<ClosedConn> closed;
    public final long closedOldest;
    public final long closedSeq;

    // Deserialization constructor; bit i of seen marks element i as present, absent ones take 0 or an empty list.
    public ConnectionsSnapshot(int seen, long downloadTotal, long uploadTotal, List connections, long memory, List closed, long closedOldest, long closedSeq) {
        this.downloadTotal = (seen & 1) == 0 ? 0L : downloadTotal;
        this.uploadTotal = (seen & 2) == 0 ? 0L : uploadTotal;
        this.connections = (seen & 4) == 0 ? Collections.emptyList() : connections;
        this.memory = (seen & 8) == 0 ? 0L : memory;
        this.closed = (seen & 16) == 0 ? Collections.emptyList() : closed;
        this.closedOldest = (seen & 32) == 0 ? 0L : closedOldest;
        this.closedSeq = (seen & 64) == 0 ? 0L : closedSeq;
    }
}
