/*
 * Feeds MitmEngine.DeepHits.parse newline-separated batches. One test checks what each line kind
 * contributes. The other checks that a batch with no recognised line is empty.
 */
package com.belmeno.cleardeck.engine.mitm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** MitmEngine.DeepHits.parse reads every line kind of the engine's hit batches and skips others. */
public class DeepHitsParseTest {
    @Test
    public void readsEachLineKind() {
        MitmEngine.DeepHits hits = MitmEngine.DeepHits.Companion.parse(
                "COUNT ads tracker.example.com 3\n"
                        + "COUNT ads tracker.example.com 2\n"
                        + "COUNT - cdn.example.com 1\n"
                        + "SAMPLE ads ads.example.com https://ads.example.com/pixel?id=1 U ads.example.com /pixel\t#ads\n"
                        + "FAIL 2\n"
                        + "FAIL 1\n"
                        + "HANDSHAKE Pinned.Example.com:443 4\n"
                        + "DECRYPTED API.example.com:443\n"
                        + "UNREAD 5\n"
                        + "something else\n");
        // Two COUNT lines for the same module and host add up, 3 + 2 = 5; the "-" module of the
        // next line is stored under the empty key.
        assertEquals(Long.valueOf(5), hits.getCounts().get("ads").get("tracker.example.com"));
        assertEquals(Long.valueOf(1), hits.getCounts().get("").get("cdn.example.com"));
        assertEquals(Collections.singletonList(new MitmEngine.DeepHits.Sample("ads", "ads.example.com",
                "https://ads.example.com/pixel?id=1", "U ads.example.com /pixel\t#ads")), hits.getSamples());
        // The FAIL lines sum, 2 + 1 = 3.
        assertEquals(3L, hits.getFailures());
        // HANDSHAKE and DECRYPTED hosts are lower-cased with the port dropped, so
        // "Pinned.Example.com:443" becomes "pinned.example.com".
        assertEquals(Collections.singletonMap("pinned.example.com", 4L), hits.getHandshakeFailures());
        assertEquals(Collections.singleton("api.example.com"), hits.getDecryptedHosts());
        assertEquals(5L, hits.getUnreadHandshakes());
    }

    @Test
    public void unknownLinesGiveAnEmptyBatch() {
        // "COUNT ads only-three" has three fields instead of the four a COUNT line needs, so it is
        // treated like an unknown line.
        assertTrue(MitmEngine.DeepHits.Companion.parse("hello\nCOUNT ads only-three\n").isEmpty());
    }
}
