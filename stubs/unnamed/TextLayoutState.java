package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TextLayoutState {
    public Object layoutResult() {
        return null;
    }
}
