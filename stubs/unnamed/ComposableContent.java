package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposableContent; compile only, not run. */
public class ComposableContent {
    public ComposableContent(int a0) {
    }
}
