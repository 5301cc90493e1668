package unnamed;

/** Stand-in for a Compose toolkit type the tree names HostActions; compile only, not run. */
public class HostActions {
    public static void finish(ControllerHost a0) {
    }
}
