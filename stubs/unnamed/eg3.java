package unnamed;

/** Stand-in for a Compose toolkit type the tree names eg3; compile only, not run. */
public class eg3 {
    public static ComposableFunction L(int key, Object block, Composer composer) {
        ComposableFunction f = (ComposableFunction) composer.remember(() -> new ComposableFunction(key, true, block));
        f.update(block);
        return f;
    }
}
