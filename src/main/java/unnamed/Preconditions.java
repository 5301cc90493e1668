package unnamed;

import kotlin.collections.AbstractList;

/** Kotlin's index checks for lists (AbstractList's companion). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkElementIndex(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    // Compose: visits the modifier nodes under a traversal key; does nothing here.
    public static void visit(Object node, Object key, Object block) {
    }
}
