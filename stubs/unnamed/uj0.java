package unnamed;

/** Stand-in for a Compose toolkit type the tree names uj0; compile only, not run. */
public class uj0 {
    public uj0(AnimationSpecs a0) {
    }
}
