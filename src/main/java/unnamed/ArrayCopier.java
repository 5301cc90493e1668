/*
 * Forwards a range copy between long arrays to Kotlin's copyInto, which copies source[startIndex,
 * endIndex) to destinationOffset and returns destination.
 */
package unnamed;

/** Kotlin stdlib's LongArray.copyInto(destination, destinationOffset, startIndex, endIndex). */
public final class ArrayCopier {
    public static long[] copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
