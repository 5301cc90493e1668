package unnamed;

import kotlin.collections.CollectionsKt;

/** A merged static bag. Kotlin stdlib: throwIndexOverflow. */
public final class Utilities {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
