/*
 * Static forwards to Kotlin's CollectionsKt for size hints, conversions to set and list, plus,
 * take, drop, last and joinToString. The pairs take/takeFirst and drop/dropFirst are each the same
 * call under two names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * The cast holds because Kotlin's plus on a Collection builds its result as an ArrayList.
     */
    public static ArrayList plus(Collection items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    public static ArrayList plus(Collection items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    /**
     * A negative count throws IllegalArgumentException, and a count past the size returns every
     * item.
     */
    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List takeFirst(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static List dropFirst(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    /**
     * joinToString with the given separator; defaults is the Kotlin default-argument mask of the
     * call (bit 1 prefix, bit 2 postfix, bit 5 transform).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // With defaults 38 (masks 2, 4 and 32), prefix and postfix become "" and transform becomes
        // null, so [1, 2] joined with ", " gives "1, 2". A limit of -1 means no truncation, so
        // "..." is never added.
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
