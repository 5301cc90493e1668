package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AnimationVector2D {
    public AnimationVector2D(float a0, float a1) {
    }
}
