package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class w63 implements AnimationConverter {
    public w63(OffsetVectorLambda a0, OffsetVectorLambda a1) {
    }
}
