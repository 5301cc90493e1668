package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's collection builders. */
public final class ListFactory {
    private ListFactory() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
