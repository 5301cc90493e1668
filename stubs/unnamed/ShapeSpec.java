package unnamed;

/** Stand-in for a Compose toolkit type the tree names ShapeSpec; compile only, not run. */
public class ShapeSpec {
    public ShapeSpec(float a0, Object a1) {
    }
}
