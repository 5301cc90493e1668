package unnamed;

/** Stand-in for a Compose toolkit type the tree names ActionType; compile only, not run. */
public class ActionType {
}
