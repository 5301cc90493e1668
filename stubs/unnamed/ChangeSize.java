package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ChangeSize {
    public ChangeSize(SlideEdge a0, Easing a1, DataSpec a2, boolean a3) {
    }
}
