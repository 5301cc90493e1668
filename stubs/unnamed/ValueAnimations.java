package unnamed;

/** Compose animation's animate(initial, target, velocity, spec, block); compile only, not run. */
public class ValueAnimations {
    public static void animate(float initialValue, float targetValue, float initialVelocity, Object spec,
                               kotlin.jvm.functions.Function2<Float, Float, kotlin.Unit> block) {
    }
}
