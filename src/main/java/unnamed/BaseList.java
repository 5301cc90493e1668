package unnamed;

/** Kotlin's read-only AbstractList under the name the callers use. */
public abstract class BaseList extends BaseCollection {
    public BaseList(int unused) {
        super(unused);
    }
}
