package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class FrameEndScheduler {
    public FrameEndScheduler(CompositionParent a0) {
    }
}
