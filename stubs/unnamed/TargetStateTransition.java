package unnamed;

/** Stand-in for a Compose toolkit type the tree names TargetStateTransition; compile only, not run. */
public class TargetStateTransition {
}
