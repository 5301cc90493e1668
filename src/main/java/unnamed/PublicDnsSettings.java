/*
 * Immutable value for public DNS settings: an enabled flag, server and recommended lists and an
 * encrypted flag, with value equality, hashing and a readable toString.
 */
package unnamed;

import java.util.List;

public final class PublicDnsSettings {
    public final boolean enabled;
    public final boolean encrypted;
    public final List recommended;
    public final List servers;

    public PublicDnsSettings(boolean enabled, List servers, List recommended, boolean encrypted) {
        this.enabled = enabled;
        this.servers = servers;
        this.recommended = recommended;
        this.encrypted = encrypted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PublicDnsSettings) {
                PublicDnsSettings publicDnsSettings = (PublicDnsSettings) obj;
                // servers is compared by calling its own equals, so it must not be null, while
                // recommended goes through Checks.areEqual; by the List contract, lists match
                // element by element in order.
                if (this.enabled == publicDnsSettings.enabled && this.servers.equals(publicDnsSettings.servers) && Checks.areEqual(this.recommended, publicDnsSettings.recommended) && this.encrypted == publicDnsSettings.encrypted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals checks them, starting from the enabled hash
        // times 31 and adding the encrypted hash last, so equal objects give equal hashes.
        int hash = HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.enabled) * 31, 31, this.servers), 31, this.recommended);
        return Boolean.hashCode(this.encrypted) + hash;
    }

    @Override
    public final String toString() {
        return "PublicDnsSettings(enabled=" + this.enabled + ", servers=" + this.servers + ", recommended=" + this.recommended + ", encrypted=" + this.encrypted + ")";
    }
}
