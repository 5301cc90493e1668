package unnamed;

/** Stand-in for a Compose toolkit type the tree names CompositionHandle; compile only, not run. */
public class CompositionHandle {
    public CompositionHandle(CompositionParent a0, ComposeRootWrapper a1) {
    }
}
