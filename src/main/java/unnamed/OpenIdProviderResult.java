package unnamed;

/** One answer of the Meizu OpenID provider: value, code and expiry. */
public final class OpenIdProviderResult {
    public final byte kind;
    public String value;
    public int code;
    public long expired;

    public OpenIdProviderResult(byte kind) {
        this.kind = kind;
    }
}
