package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ShapeSpec {
    public ShapeSpec(float a0, Object a1) {
    }
}
