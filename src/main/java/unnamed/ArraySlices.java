/*
 * Returns a new byte array holding array's elements from fromIndex up to but excluding toIndex,
 * via Kotlin's copyOfRange.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/** Kotlin's ByteArray.copyOfRange. */
public final class ArraySlices {
    private ArraySlices() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
