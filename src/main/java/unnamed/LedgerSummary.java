package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.KSerializer;

/**
 * The engine ledger's summary: block, match and closed rows with their sequence cursors. The
 * closed rows are ClosedConn; the other lists are kept as the JSON they arrive in.
 */
public final class LedgerSummary {
    /** Serializers of the six lists, in element order, made on first use. */
    public static final Lazy[] s = {jsonList(), jsonList(), jsonList(), jsonList(), jsonList(),
            new Lazy<KSerializer>(() -> BuiltinSerializersKt.ListSerializer(ClosedConnSerializer.instance))};
    public final List blocks;
    public final List matches;
    public final List blockRows;
    public final List matchRows;
    public final List closedApps;
    public final List<ClosedConn> closedRows;
    public final long blockOldest;
    public final long blockSince;
    public final long blockSeq;
    public final long matchOldest;
    public final long matchSince;
    public final long matchSeq;
    public final long closedOldest;
    public final long closedSince;
    public final long closedSeq;
    public final long blockOverflow;
    public final long matchOverflow;
    public final long closedOverflow;

    // Deserialization constructor; bit i of seen marks element i as present, absent ones take an empty list or 0.
    public LedgerSummary(int seen, List blocks, List matches, List blockRows, List matchRows, List closedApps, List closedRows,
            long blockOldest, long blockSince, long blockSeq, long matchOldest, long matchSince, long matchSeq,
            long closedOldest, long closedSince, long closedSeq, long blockOverflow, long matchOverflow, long closedOverflow) {
        this.blocks = (seen & 1) == 0 ? Collections.emptyList() : blocks;
        this.matches = (seen & 2) == 0 ? Collections.emptyList() : matches;
        this.blockRows = (seen & 4) == 0 ? Collections.emptyList() : blockRows;
        this.matchRows = (seen & 8) == 0 ? Collections.emptyList() : matchRows;
        this.closedApps = (seen & 16) == 0 ? Collections.emptyList() : closedApps;
        this.closedRows = (seen & 32) == 0 ? Collections.emptyList() : closedRows;
        this.blockOldest = (seen & 64) == 0 ? 0L : blockOldest;
        this.blockSince = (seen & 128) == 0 ? 0L : blockSince;
        this.blockSeq = (seen & 256) == 0 ? 0L : blockSeq;
        this.matchOldest = (seen & 512) == 0 ? 0L : matchOldest;
        this.matchSince = (seen & 1024) == 0 ? 0L : matchSince;
        this.matchSeq = (seen & 2048) == 0 ? 0L : matchSeq;
        this.closedOldest = (seen & 4096) == 0 ? 0L : closedOldest;
        this.closedSince = (seen & 8192) == 0 ? 0L : closedSince;
        this.closedSeq = (seen & 16384) == 0 ? 0L : closedSeq;
        this.blockOverflow = (seen & 32768) == 0 ? 0L : blockOverflow;
        this.matchOverflow = (seen & 65536) == 0 ? 0L : matchOverflow;
        this.closedOverflow = (seen & 131072) == 0 ? 0L : closedOverflow;
    }

    private static Lazy<KSerializer> jsonList() {
        return new Lazy<>(() -> BuiltinSerializersKt.ListSerializer(JsonElementSerializer.INSTANCE));
    }
}
