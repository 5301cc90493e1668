package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array and collection helpers. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List I(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
