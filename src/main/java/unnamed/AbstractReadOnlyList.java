package unnamed;

/** Kotlin's read-only AbstractList under the name the callers use. */
public abstract class AbstractReadOnlyList extends BaseCollection {
    public AbstractReadOnlyList(int unused) {
        super(unused);
    }
}
