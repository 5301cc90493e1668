package unnamed;

/** Stand-in for a Compose toolkit type the tree names TextLayoutState; compile only, not run. */
public class TextLayoutState {
    public Object layoutResult() {
        return null;
    }
}
