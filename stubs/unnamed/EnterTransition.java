package unnamed;

/** Stand-in for a Compose toolkit type the tree names EnterTransition; compile only, not run. */
public class EnterTransition {
    public EnterTransition(AnimationSpecs a0) {
    }
}
