package unnamed;

/** Stand-in for a Compose toolkit type the tree names StateUpdateHandler; compile only, not run. */
public class StateUpdateHandler {
    public ControllerHost owner;
}
