package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AnimationSpecs {
    public AnimationSpecs(Object a0, Object a1, Object a2, Object a3, int a4) {
    }
}
