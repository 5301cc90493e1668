package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Kotlin's collection builders. */
public final class ListFactory {
    private ListFactory() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static boolean contains(int[] array, int value) {
        return ArraysKt.contains(array, value);
    }

    /** The first element, or null for an empty array. */
    public static Object first(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }
}
