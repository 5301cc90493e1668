package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CompositionHandle {
    public CompositionHandle(CompositionParent a0, ComposeRootWrapper a1) {
    }
}
