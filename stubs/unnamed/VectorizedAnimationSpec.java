package unnamed;

/** Stands in for Compose's VectorizedAnimationSpec, whose duration TimedSource gives; compile only, not run. */
public interface VectorizedAnimationSpec {
    long b(AnimationVector first, AnimationVector second, AnimationVector third);
}
