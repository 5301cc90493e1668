package unnamed;

/** Kotlin's UShort as a boxed value, under its obfuscated name. */
public final class a83 {
    public final short data;

    public a83(short data) {
        this.data = data;
    }
}
