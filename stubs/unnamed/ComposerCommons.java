package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposerCommons {
    public static ComposableFunction rememberLambda(int key, Object block, Composer composer) {
        ComposableFunction f = (ComposableFunction) composer.remember(() -> new ComposableFunction(key, true, block));
        f.update(block);
        return f;
    }
}
