package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf. */
public final class ListUtils {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
