package unnamed;

/** Stand-in for a Compose toolkit type the tree names LayoutState; compile only, not run. */
public class LayoutState {
    public ComposeCallback showStartHandle;
    public ComposeCallback showEndHandle;
    public ComposeCallback showCursorHandle;

    public LayoutResult layoutResult() {
        return null;
    }
}
