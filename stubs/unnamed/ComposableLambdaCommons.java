package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposableLambdaCommons; compile only, not run. */
public class ComposableLambdaCommons {
    public static Object composableLambda(int a0, DragHandleContent a1, Composer a2) {
        return null;
    }
}
