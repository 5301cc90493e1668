/*
 * Builds Android gradient shaders from points packed into longs. Each long holds x in its high 32
 * bits and y in its low 32 bits, both as raw float bits.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory instance = new GradientFactory();

    public final LinearGradient createLinearGradient(long j, long j2, long[] jArr, float[] fArr, int i) {
        // For example, a start point of (1f, 2f) packs as 0x3F80000040000000, and the shift and
        // mask recover 1f from the high half and 2f from the low half. The tile mode int is mapped
        // through GraphicsUtils.toTileMode.
        return new LinearGradient(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (4294967295L & j)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), jArr, fArr, GraphicsUtils.toTileMode(i));
    }

    public final RadialGradient createRadialGradient(long j, float f, long[] jArr, float[] fArr, int i) {
        return new RadialGradient(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), f, jArr, fArr, GraphicsUtils.toTileMode(i));
    }

    public final SweepGradient createSweepGradient(long j, long[] jArr, float[] fArr) {
        // Sweep gradients take no tile mode, so only the center point is unpacked.
        return new SweepGradient(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), jArr, fArr);
    }
}
