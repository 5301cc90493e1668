package unnamed;

/** Stand-in for Compose's TextActionModeCallback; compile only, not run. */
public class ActionModeCallbacks {
}
