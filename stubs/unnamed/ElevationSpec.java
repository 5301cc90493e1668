package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ElevationSpec {
    public ElevationSpec(float a0, Object a1) {
    }
}
