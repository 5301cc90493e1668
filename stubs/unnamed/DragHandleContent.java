package unnamed;

/** Stand-in for a Compose toolkit type the tree names DragHandleContent; compile only, not run. */
public class DragHandleContent {
    public DragHandleContent(float a0, float a1) {
    }
}
