package unnamed;

/** Stand-in for a Compose toolkit type the tree names ViewCompositionContext; compile only, not run. */
public class ViewCompositionContext {
    public void retain() {
    }

    public CompositionParent getParentContext() {
        return null;
    }
}
