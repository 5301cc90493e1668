package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ControllerHost {
    public Notifier controller;
    public SessionState session;
    public DialogHandle selection;
    public Notifier notifier;
}
