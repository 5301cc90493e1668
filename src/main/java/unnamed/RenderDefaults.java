package unnamed;

public abstract class RenderDefaults {
    public static final qe unsetSize = new qe(Float.NaN, Float.NaN);
    public static final w63 defaultAnimation;
    // Two 0.01f values packed into one long, the first in the high bits
    public static final long minThreshold;
    public static final jt2 thresholdState;
    static {
        xi2 toVector = new xi2((byte) 7);
        xi2 fromVector = new xi2((byte) 8);
        defaultAnimation = new w63(toVector, fromVector);
        // Masking the low half keeps a negative float's sign extension from overwriting the high
        // half.
        minThreshold = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        thresholdState = new jt2(new xu1(minThreshold));
    }
}
