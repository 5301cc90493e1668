package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposerCommons; compile only, not run. */
public class ComposerCommons {
    public static ComposableFunction rememberLambda(int a0, Object a1, Composer a2) {
        return null;
    }
}
