package unnamed;

import kotlin.math.MathKt;

/** A merged static bag. Kotlin stdlib: roundToLong. */
public final class MathUtils {
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
