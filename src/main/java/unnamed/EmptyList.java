/*
 * Holds one shared empty list under two names; EMPTY is the same object as INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;

    private EmptyList() {
    }
}
