package unnamed;

/** Stand-in for a Compose toolkit type the tree names ExitTransition; compile only, not run. */
public class ExitTransition {
    public ExitTransition(AnimationSpecs a0) {
    }
}
