package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deep-inspection labels: which app recently reached a host, and the per-day block counts and url
 * samples waiting for the next stats flush. Every map is guarded by the {@link #lock}.
 */
public final class DomainLabeler {
    /** Called with (app, host) when deep inspection of the app failed on a host. */
    public final Function2<String, String, Unit> fallbackHandler;
    public final Object lock = new Object();
    /** Host (lower case) to the app that last reached it, with when. */
    public final HashMap<String, TimestampedEntry> recentHosts = new HashMap<>();
    /** Block counts per (day, module, host). */
    public final HashMap<DeepBlockKey, Long> blockCounts = new HashMap<>();
    /** The rule of each (day, module, host, url) sample. */
    public final HashMap<DeepUrlSampleKey, String> urlSamples = new HashMap<>();

    public DomainLabeler(AppContext cp) {
        this.fallbackHandler = new DeepFallbackRecorder(cp);
    }

    /** The app that last reached this host, or null. */
    public final String appForHost(String host) {
        synchronized (this.lock) {
            TimestampedEntry entry = this.recentHosts.get(host.toLowerCase(Locale.ROOT));
            return entry != null ? entry.app : null;
        }
    }

    /** A decrypted host was attributed to an app. */
    public final void logDecrypted(String app, String host) {
        Log.d("ClearDeck", "deep: " + host + " decrypted for " + app, null);
    }

    /** A host deep inspection saw without knowing the app: kind 2 decrypted, 4 handshake failure. */
    public static void logUnattributed(DomainLabeler labeler, String host, int kind) {
        Log.d("ClearDeck", "deep: unattributed host " + host + " (" + kind + ")", null);
    }

    public final void warn(String message) {
        Log.w("ClearDeck", message, null);
    }

    /** Records that the app reached the host now. */
    public final void rememberHost(String host, String app) {
        String key = host.toLowerCase(Locale.ROOT);
        synchronized (this.lock) {
            this.recentHosts.put(key, new TimestampedEntry(app, key, System.currentTimeMillis()));
        }
    }
}
