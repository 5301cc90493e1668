package unnamed;

/** Stand-in for a Compose toolkit type the tree names DisposeAction; compile only, not run. */
public class DisposeAction {
    public DisposeAction(Object a0, byte a1) {
    }

    public void dispose() {
    }
}
