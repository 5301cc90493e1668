package unnamed;

/** Stand-in for a Compose toolkit type the tree names LambdaSupplier; compile only, not run. */
public class LambdaSupplier {
    public LambdaSupplier(ComposableLambdaCache a0, LambdaEntry a1, byte a2) {
    }
}
