package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposableLambdaCommons {
    public static ComposableFunction composableLambda(int key, DragHandleContent block, Composer composer) {
        ComposableFunction f = (ComposableFunction) composer.remember(() -> new ComposableFunction(key, true, block));
        f.update(block);
        return f;
    }
}
