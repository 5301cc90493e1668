/*
 * Records each batch of deep-inspection hits against the DomainLabeler it was given. Under the
 * labeler's lock, it merges per-key host counts into blockCounts under today's date, stores URL
 * samples, maps decrypted hosts and handshake-failure hosts to apps, and trims recentHosts.
 * Logging and callbacks for the hosts it could map run after the lock is released, from two pair
 * lists filled inside it. An empty batch changes nothing.
 */
package unnamed;

import com.belmeno.cleardeck.engine.mitm.MitmEngine;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

public final class DeepHitRecorder implements RawFlowCollector {
    public final DomainLabeler labeler;

    public DeepHitRecorder(DomainLabeler domainLabeler) {
        this.labeler = domainLabeler;
    }

    @Override
    public final Object g(Object obj, Continuation continuation) {
        int i;
        int i2;
        MitmEngine.DeepHits deepHits = (MitmEngine.DeepHits) obj;
        DomainLabeler domainLabeler = this.labeler;
        // A null batch fails here with a NullPointerException before any state is touched.
        deepHits.getClass();
        if (!deepHits.isEmpty()) {
            // The date is read once, so every entry from one batch shares the same day key even if
            // the batch is handled across midnight.
            String localDate = LocalDate.now().toString();
            // Holds (app, host) pairs for decrypted hosts and, in the list below, for failures;
            // both are filled under the lock and used after it.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            synchronized (domainLabeler.lock) {
                for (Map.Entry<String, Map<String, Long>> entry : deepHits.getCounts().entrySet()) {
                    String key = entry.getKey();
                    for (Map.Entry<String, Long> entry2 : entry.getValue().entrySet()) {
                        String key2 = entry2.getKey();
                        long longValue = entry2.getValue().longValue();
                        String a = UrlFilter.trackedHost(key2);
                        // Hosts for which trackedHost returns an empty string are skipped in
                        // counts and in samples.
                        if (a.length() > 0) {
                            // A key that is already present is combined with the new count through
                            // MergeFunction of kind 2; a new key stores the count as it is.
                            domainLabeler.blockCounts.merge(new DeepBlockKey(localDate, key, a), Long.valueOf(longValue), new MergeFunction((byte) 2));
                        }
                    }
                }
                for (MitmEngine.DeepHits.Sample sample : deepHits.getSamples()) {
                    String a2 = UrlFilter.trackedHost(sample.getHost());
                    if (a2.length() > 0 && sample.getUrl().length() > 0) {
                        // A sample with the same date, module, host and URL replaces the rule
                        // stored before.
                        domainLabeler.urlSamples.put(new DeepUrlSampleKey(localDate, sample.getModuleId(), a2, sample.getUrl()), sample.getRule());
                    }
                }
                for (String str : deepHits.getDecryptedHosts()) {
                    String b = domainLabeler.appForHost(str);
                    if (b != null) {
                        arrayList.add(new Pair(b, str));
                    } else {
                        // Hosts that cannot be mapped are logged with code 2 for decryption and
                        // code 4 for failures; only failures add to the i2 count.
                        DomainLabeler.logUnattributed(domainLabeler, str, 2);
                    }
                }
                // i is reused later as the loop index over the failure pairs, and i2 counts
                // failures with no app.
                i = 0;
                i2 = 0;
                for (String str2 : deepHits.getHandshakeFailures().keySet()) {
                    String b2 = domainLabeler.appForHost(str2);
                    if (b2 != null) {
                        arrayList2.add(new Pair(b2, str2));
                    } else {
                        DomainLabeler.logUnattributed(domainLabeler, str2, 4);
                        i2++;
                    }
                }
                // Once the cache grows large, drop entries older than a minute.
                if (domainLabeler.recentHosts.size() > 256) {
                    // The cutoff is one minute before now, so an entry seen 61 seconds ago is
                    // removed; the trim runs only above 256 entries, so a cache of exactly 256 is
                    // left as it is.
                    long currentTimeMillis = System.currentTimeMillis() - 60000;
                    Collection values = domainLabeler.recentHosts.values();
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        TimestampedEntry cached = (TimestampedEntry) it.next();
                        if (cached.seenAtMillis < currentTimeMillis) {
                            it.remove();
                        }
                    }
                }
            }
            // These calls run outside the synchronized block, so logDecrypted and fallbackHandler
            // never run while the labeler's lock is held.
            int size = arrayList.size();
            int i3 = 0;
            while (i3 < size) {
                Object obj2 = arrayList.get(i3);
                i3++;
                Pair pair = (Pair) obj2;
                domainLabeler.logDecrypted((String) pair.getFirst(), (String) pair.getSecond());
            }
            int size2 = arrayList2.size();
            while (i < size2) {
                Object obj3 = arrayList2.get(i);
                i++;
                Pair pair2 = (Pair) obj3;
                String str3 = (String) pair2.getFirst();
                String str4 = (String) pair2.getSecond();
                // A failure pair is forwarded only when ReportedHandshakeFailures.firstReport accepts it.
                if (ReportedHandshakeFailures.firstReport(str3, str4)) {
                    domainLabeler.fallbackHandler.invoke(str3, str4);
                }
            }
            // One warning per batch carries the total, for example "3 handshake failure(s) could
            // not be attributed..." when three hosts had no app.
            if (i2 > 0) {
                domainLabeler.warn(i2 + " handshake failure(s) could not be attributed to an app; deep inspection may be failing an app that is never counted");
            }
        }
        return Unit.INSTANCE;
    }
}
