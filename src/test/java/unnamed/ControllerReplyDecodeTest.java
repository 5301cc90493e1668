/*
 * Decodes sample controller replies with the app's kotlinx.serialization serializers. A single
 * Json instance set to ignore unknown keys decodes each JSON string into its model class. The
 * tests then check the fields given in the sample, and check that fields left out of the sample
 * take their default values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

/** The engine controller's replies decode through the app's serializers, skipping unknown fields and defaulting absent ones. */
public class ControllerReplyDecodeTest {
    /**
     * Builds a Json from the default settings. The builder lambda is a Kotlin function, so from
     * Java it has to return Unit.INSTANCE.
     */
    private final Json json = JsonKt.Json(Json.Default, builder -> {
        // Without this, any key in a reply that a model class does not declare would make decoding
        // throw.
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    @Test
    public void closedConnectionDecodes() {
        ClosedConn c = (ClosedConn) json.decodeFromString(ClosedConnSerializer.instance,
                "{\"seq\":7,\"id\":\"c1\",\"host\":\"ads.example.org\",\"uid\":10123,\"process\":\"com.example.app\","
                        + "\"network\":\"tcp\",\"upload\":120,\"download\":3400,\"chains\":[\"DIRECT\"]}");
        assertEquals(7L, c.seq);
        assertEquals("ads.example.org", c.host);
        assertEquals(10123L, c.uid);
        assertEquals(3400L, c.download);
        // The sample has no "end" key, so the empty string is the model's default.
        assertEquals("", c.end);
    }

    @Test
    public void ledgerSummaryDecodes() {
        LedgerSummary s = (LedgerSummary) json.decodeFromString(LedgerSummarySerializer.INSTANCE,
                "{\"blocks\":[{\"uid\":10123,\"count\":3}],\"closedRows\":[{\"seq\":9,\"id\":\"c2\",\"upload\":5}],"
                        + "\"blockSeq\":42,\"closedSince\":8,\"closedSeq\":9,\"closedOverflow\":1,\"version\":2}");
        assertEquals(1, s.blocks.size());
        assertEquals(9L, s.closedRows.get(0).seq);
        assertEquals(5L, s.closedRows.get(0).upload);
        assertEquals(42L, s.blockSeq);
        assertEquals(9L, s.closedSeq);
        assertEquals(1L, s.closedOverflow);
        // matchSeq and matches are absent from the sample, so the defaults 0 and an empty list are
        // expected.
        assertEquals(0L, s.matchSeq);
        assertTrue(s.matches.isEmpty());
    }

    @Test
    public void connectionsSnapshotDecodes() {
        ConnectionsSnapshot snap = (ConnectionsSnapshot) json.decodeFromString(ConnectionsSnapshotSerializer.instance,
                "{\"downloadTotal\":5000,\"uploadTotal\":700,\"connections\":[{\"id\":\"a1\",\"metadata\":{\"host\":\"ads.example.org\","
                        + "\"uid\":10123,\"packageName\":\"com.example.app\",\"network\":\"tcp\"},\"upload\":10,\"download\":20,"
                        + "\"chains\":[\"REJECT\"],\"rule\":\"DOMAIN-SUFFIX\"}],\"memory\":4096,"
                        + "\"closed\":[{\"seq\":3,\"id\":\"a0\",\"host\":\"cdn.example.net\"}],\"closedSeq\":3,\"tunMode\":true}");
        assertEquals(5000L, snap.downloadTotal);
        // closedOldest is not in the sample, so it falls back to 0, while closedSeq is read as 3.
        assertEquals(0L, snap.closedOldest);
        Connection c = snap.connections.get(0);
        assertEquals("a1", c.id);
        assertEquals("ads.example.org", c.metadata.getHost());
        assertEquals(10123L, c.metadata.getUid());
        assertEquals(20L, c.download);
        assertEquals("REJECT", c.chains.get(0));
        // The sample has a "rule" key but no "rulePayload" key, so rulePayload keeps its empty
        // default.
        assertEquals("", c.rulePayload);
        assertEquals("cdn.example.net", snap.closed.get(0).host);
        assertEquals(3L, snap.closedSeq);
    }
}
