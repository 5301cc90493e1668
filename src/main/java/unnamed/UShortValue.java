package unnamed;

/** Kotlin's UShort as a boxed value. */
public final class UShortValue {
    public final short data;

    public UShortValue(short data) {
        this.data = data;
    }
}
