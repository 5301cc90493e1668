package unnamed;

/** Stand-in for a Compose toolkit type the tree names SessionState; compile only, not run. */
public class SessionState {
    public StateUpdateHandler updateHandler;
    public Dismissible dialog;

    public boolean isSupported() {
        return false;
    }
}
