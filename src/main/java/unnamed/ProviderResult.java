package unnamed;

/** One answer of the Meizu OpenID provider: value, code and expiry. */
public final class ProviderResult {
    public final byte kind;
    public String value;
    public int code;
    public long expired;

    public ProviderResult(byte kind) {
        this.kind = kind;
    }
}
