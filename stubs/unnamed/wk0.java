package unnamed;

/** Stand-in for a Compose toolkit type the tree names wk0; compile only, not run. */
public class wk0 {
    public wk0(AnimationSpecs a0) {
    }
}
