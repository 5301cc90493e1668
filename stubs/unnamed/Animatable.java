package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Animatable {
    public Threshold state;

    public Animatable(GeometryOffset a0, AnimationConverter a1, GeometryOffset a2, int a3) {
    }
}
