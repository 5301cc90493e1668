package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Elevation {
    public Elevation(float a0, Object a1) {
    }
}
