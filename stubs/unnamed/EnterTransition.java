package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class EnterTransition {
    public EnterTransition(AnimationSpecs a0) {
    }
}
