package unnamed;

public abstract class SelectionMagnifierDefaults {
    public static final AnimationVector2D unsetSize = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final w63 defaultAnimation;
    // Two 0.01f values packed into one long, the first in the high bits
    public static final long minThreshold;
    public static final SpringSpec thresholdState;
    static {
        OffsetVectorLambda toVector = new OffsetVectorLambda((byte) 7);
        OffsetVectorLambda fromVector = new OffsetVectorLambda((byte) 8);
        defaultAnimation = new w63(toVector, fromVector);
        // Masking the low half keeps a negative float's sign extension from overwriting the high
        // half.
        minThreshold = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        thresholdState = new SpringSpec(new xu1(minThreshold));
    }
}
