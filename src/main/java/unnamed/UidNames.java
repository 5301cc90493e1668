/*
 * Maps a numeric UID to a label through the INSTANCE singleton. resolveName does its lookups while
 * holding the instance lock, so one thread at a time reads and fills the shared nameCache. Each
 * name found for a valid UID is cached, including the uid:N fallback, so through INSTANCE the
 * package manager is asked at most once per UID during the process.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves display names for Android UIDs: a given name wins, otherwise a
 * cached name, a well-known system UID name, the first package for the UID,
 * or a numeric {@code uid:N} fallback.
 */
public final class UidNames {
    public static final UidNames INSTANCE = new UidNames();
    /**
     * Fixed table of well-known system UIDs, consulted only when nameCache misses.
     */
    public static final Map<Long, String> knownNames = FlowLabeler.toMap(new Pair[]{new Pair(0L, "root"), new Pair(1000L, "system"), new Pair(1001L, "radio"), new Pair(1002L, "bluetooth"), new Pair(1011L, "adb"), new Pair(1013L, "media"), new Pair(1014L, "dhcp"), new Pair(1016L, "vpn"), new Pair(1017L, "keystore"), new Pair(1021L, "gps"), new Pair(1023L, "media_rw"), new Pair(1024L, "mtp"), new Pair(1027L, "nfc"), new Pair(1029L, "clat"), new Pair(1036L, "logd"), new Pair(1040L, "media_ex"), new Pair(1041L, "audioserver"), new Pair(1046L, "mediacodec"), new Pair(1047L, "cameraserver"), new Pair(1048L, "firewall"), new Pair(1051L, "dns"), new Pair(1052L, "dns_tether"), new Pair(1053L, "webview_zygote"), new Pair(1066L, "statsd"), new Pair(1073L, "network_stack"), new Pair(2000L, "shell"), new Pair(9999L, "nobody")});
    /**
     * Static and never trimmed; it is read and written only inside the synchronized block.
     */
    public static final HashMap<Long, String> nameCache = new HashMap<>();

    /**
     * Returns {@code appName} when it is not empty. Otherwise resolves a name
     * for {@code uid}; negative UIDs and 0xFFFFFFFF yield an empty string.
     */
    public final String resolveName(String appName, long uid) {
        // appName must not be null; getClass throws NullPointerException if it is.
        appName.getClass();
        String selected = appName;
        // A non-empty appName is returned at once, without taking the lock.
        if (selected.length() <= 0) {
            synchronized (this) {
                // 0xFFFFFFFFL is the 32-bit pattern of -1 seen as unsigned; it is rejected here
                // along with every negative value.
                if (uid >= 0 && uid != 0xFFFFFFFFL) {
                    selected = nameCache.get(Long.valueOf(uid));
                    if (selected == null) {
                        selected = knownNames.get(Long.valueOf(uid));
                        if (selected == null) {
                            // UIDs above Integer.MAX_VALUE wrap when narrowed to int for the
                            // package manager.
                            int i = (int) uid;
                            Context context = AppContainer.appContext;
                            if (context == null) {
                                // Fails if AppContainer.appContext has not been set yet; the throw
                                // null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("application_");
                                throw null;
                            }
                            String[] packages = context.getPackageManager().getPackagesForUid(i);
                            // When several packages share the UID, the first one listed names it.
                            selected = packages != null ? (String) ListFactory.first(packages) : null;
                            if (selected == null) {
                                selected = "";
                            }
                            if (selected.length() == 0) {
                                // For example uid 10123 with no package becomes "uid:10123".
                                selected = "uid:" + uid;
                            }
                        }
                        // Names taken from knownNames are cached too, so later calls stop at the
                        // first lookup.
                        nameCache.put(Long.valueOf(uid), selected);
                    }
                } else {
                    // This empty result is not cached.
                    selected = "";
                }
            }
        }
        return selected;
    }
}
