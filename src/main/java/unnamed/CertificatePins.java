/*
 * A key made of a set of items and an optional CertificateChainCleaner. Equality and hashing both
 * use the two parts, so instances with equal sets and equal or both-null cleaners count as the
 * same key.
 */
package unnamed;

import okhttp3.internal.tls.CertificateChainCleaner;
import java.util.ArrayList;
import java.util.Set;

public final class CertificatePins {
    /**
     * Empty item set with no config. It equals any other key built the same way.
     */
    public static final CertificatePins EMPTY = new CertificatePins(CollectionUtils.toSet(new ArrayList()), null);
    public final CertificateChainCleaner config;
    public final Set items;

    public CertificatePins(Set items, CertificateChainCleaner jsonUtils) {
        this.items = items;
        this.config = jsonUtils;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CertificatePins)) {
            return false;
        }
        CertificatePins filterKey = (CertificatePins) obj;
        // Checks.areEqual treats two null configs as equal.
        return filterKey.items.equals(this.items) && Checks.areEqual(filterKey.config, this.config);
    }

    @Override
    public final int hashCode() {
        // For EMPTY, an empty set hashes to 0 and the config is null, giving (0 + 1517) * 41 + 0 =
        // 62197.
        int iHashCode = (this.items.hashCode() + 1517) * 41;
        CertificateChainCleaner jsonUtils = this.config;
        return iHashCode + (jsonUtils != null ? jsonUtils.hashCode() : 0);
    }
}
