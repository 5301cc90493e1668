package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AnimationRunner {
    public static MutableStateHolder animate(ColorValue a0, TwoWayConverter a1, MotionSpec a2, Object a3, String a4, Composer a5, int a6, int a7) {
        return null;
    }
}
