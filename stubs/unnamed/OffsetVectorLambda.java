package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class OffsetVectorLambda {
    public OffsetVectorLambda(byte a0) {
    }
}
