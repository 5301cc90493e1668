package unnamed;

/** Compose's Animatable factory. */
public final class AnimatableFactory {
    /** Compose's Animatable(value), as the ripple's state layer makes its alpha (never run). */
    public static Object create(float value) {
        return null;
    }
}
