package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LambdaSupplier {
    public LambdaSupplier(ComposableLambdaCache a0, LambdaEntry a1, byte a2) {
    }
}
