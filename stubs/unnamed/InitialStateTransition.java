package unnamed;

/** Stand-in for a Compose toolkit type the tree names InitialStateTransition; compile only, not run. */
public class InitialStateTransition {
}
