package unnamed;

/** Stand-in for a Compose toolkit type the tree names SlideAnimation; compile only, not run. */
public class SlideAnimation {
    public SlideAnimation(SlideEdge a0, Easing a1, DataSpec a2, boolean a3) {
    }
}
