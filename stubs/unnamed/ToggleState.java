package unnamed;

/** Stand-in for a Compose toolkit type the tree names ToggleState; compile only, not run. */
public class ToggleState {
    public void setValue(boolean a0) {
    }
}
