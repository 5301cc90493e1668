package unnamed;

/** A pair of values (Kotlin's Pair, fields named a and b). */
public final class yy1 {
    public final Object a;
    public final Object b;

    public yy1(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
