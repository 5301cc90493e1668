package unnamed;

/** Stand-in for a Compose toolkit type the tree names ElevationSpec; compile only, not run. */
public class ElevationSpec {
    public ElevationSpec(float a0, Object a1) {
    }
}
