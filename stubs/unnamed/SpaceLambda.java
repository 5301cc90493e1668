package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SpaceLambda extends Easing {
    public SpaceLambda(Dispatcher a0, byte a1) {
    }
}
