package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DragHandleContent {
    public DragHandleContent(float a0, float a1) {
    }
}
