package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ExitTransition {
    public ExitTransition(AnimationSpecs a0) {
    }
}
