package unnamed;

/** OpenIdManager's cache of the OpenID provider's support answer and the provider version it was given for. */
public final class OpenIdSupportCache {
    public final byte kind;
    public Object safeSupport;
    public Object safeVersion;

    public OpenIdSupportCache(byte kind, boolean unused) {
        this.kind = kind;
    }

    /** Whether a support answer is stored. */
    public final boolean isCached() {
        return this.safeSupport != null;
    }
}
