package unnamed;

/** Stand-in for a Compose toolkit type the tree names ControllerHost; compile only, not run. */
public class ControllerHost {
    public Notifier controller;
    public SessionState session;
    public DialogHandle selection;
    public Notifier notifier;
}
