package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LayoutState {
    public MutableStateHolder showStartHandle;
    public MutableStateHolder showEndHandle;
    public MutableStateHolder showCursorHandle;

    public LayoutResult layoutResult() {
        return null;
    }
}
