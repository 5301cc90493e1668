package unnamed;

/** Stand-in for a Compose toolkit type the tree names FrameEndScheduler; compile only, not run. */
public class FrameEndScheduler {
    public FrameEndScheduler(CompositionParent a0) {
    }
}
