package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/** A merged static bag. Kotlin stdlib: toArray for collections implemented in Java. */
public final class ComposeHost {
    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
