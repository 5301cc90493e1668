package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deep-inspection labels: which app recently reached a host, and the per-day block counts and url
 * samples waiting for the next stats flush. Every map is guarded by the lock {@link #b}.
 */
public final class DomainLabeler {
    /** Called with (app, host) when deep inspection of the app failed on a host. */
    public final Function2<String, String, Unit> a;
    public final Object b = new Object();
    /** Host (lower case) to the app that last reached it, with when. */
    public final HashMap<String, TimestampedEntry> d = new HashMap<>();
    /** Block counts per (day, module, host). */
    public final HashMap<DeepBlockKey, Long> e = new HashMap<>();
    /** The rule of each (day, module, host, url) sample. */
    public final HashMap<DeepUrlSampleKey, String> f = new HashMap<>();

    public DomainLabeler(AppContext cp) {
        this.a = new DeepFallbackRecorder(cp);
    }

    /** The app that last reached this host, or null. */
    public final String b(String host) {
        synchronized (this.b) {
            TimestampedEntry entry = this.d.get(host.toLowerCase(Locale.ROOT));
            return entry != null ? entry.a : null;
        }
    }

    /** A decrypted host was attributed to an app. */
    public final void a(String app, String host) {
        Log.d("ClearDeck", "deep: " + host + " decrypted for " + app, null);
    }

    /** A host deep inspection saw without knowing the app: kind 2 decrypted, 4 handshake failure. */
    public static void c(DomainLabeler labeler, String host, int kind) {
        Log.d("ClearDeck", "deep: unattributed host " + host + " (" + kind + ")", null);
    }

    public final void e(String message) {
        Log.w("ClearDeck", message, null);
    }

    public final Object getLock() {
        return this.b;
    }

    public final HashMap<DeepBlockKey, Long> getHits() {
        return this.e;
    }

    public final HashMap<DeepUrlSampleKey, String> getClosedHits() {
        return this.f;
    }

    public final String appForHost(String host) {
        return b(host);
    }

    /** Records that the app reached the host now. */
    public final void rememberHost(String host, String app) {
        String key = host.toLowerCase(Locale.ROOT);
        synchronized (this.b) {
            this.d.put(key, new TimestampedEntry(app, key, System.currentTimeMillis()));
        }
    }
}
