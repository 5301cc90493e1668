package unnamed;

/** Stand-in for a Compose toolkit type the tree names OffsetVectorLambda; compile only, not run. */
public class OffsetVectorLambda {
    public OffsetVectorLambda(byte a0) {
    }
}
