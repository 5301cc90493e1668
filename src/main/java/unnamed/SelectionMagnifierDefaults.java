/*
 * Holds constants for animating a magnifier offset: a NaN vector for an unspecified position, a
 * converter built from two OffsetVectorLambda variants, and a spring spec built from the packed
 * threshold.
 */
package unnamed;

public abstract class SelectionMagnifierDefaults {
    public static final AnimationVector2D unspecifiedVector = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final w63 offsetVectorConverter;
    // Two 0.01f values packed into one long, the first in the high bits
    public static final long offsetDisplacementThreshold;
    public static final SpringSpec magnifierSpringSpec;
    static {
        OffsetVectorLambda toVector = new OffsetVectorLambda((byte) 7);
        OffsetVectorLambda fromVector = new OffsetVectorLambda((byte) 8);
        offsetVectorConverter = new w63(toVector, fromVector);
        // The low half is masked so that its int bits cannot sign-extend over the high half.
        offsetDisplacementThreshold = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        magnifierSpringSpec = new SpringSpec(new xu1(offsetDisplacementThreshold));
    }
}
