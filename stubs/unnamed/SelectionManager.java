package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SelectionManager {
    public TextLayoutState layoutState;

    public boolean isEnabled() {
        return false;
    }

    public FieldValue currentValue() {
        return null;
    }
}
