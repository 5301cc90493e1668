package unnamed;

/** Stand-in for a Compose toolkit type the tree names SpaceLambda; compile only, not run. */
public class SpaceLambda extends Easing {
    public SpaceLambda(Dispatcher a0, byte a1) {
    }
}
