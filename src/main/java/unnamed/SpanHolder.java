package unnamed;

/** A Kotlin companion object under a shared name; kind tells whose it is. */
public final class SpanHolder {
    public final byte kind;

    public SpanHolder(byte kind) {
        this.kind = kind;
    }
}
