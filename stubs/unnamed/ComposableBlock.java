package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposableBlock extends ComposableFunction {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
