package unnamed;

import kotlin.collections.AbstractList;

/** Kotlin's read-only AbstractList; the int argument is the merged class's unused slot. */
public abstract class BaseCollection extends AbstractList {
    public BaseCollection(int unused) {
    }
}
