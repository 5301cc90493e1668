/*
 * Gives Java callers kotlinx's Eagerly sharing strategy through a static method; no instance is
 * made.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** kotlinx's SharingStarted strategies. */
public final class SharingPolicy {
    private SharingPolicy() {
    }

    public static SharingStarted eagerly() {
        return SharingStarted.Companion.getEagerly();
    }
}
