package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DisposeAction {
    public DisposeAction(Object a0, byte a1) {
    }

    public void dispose() {
    }
}
