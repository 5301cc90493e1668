package unnamed;

/** Stand-in for a Compose toolkit type the tree names Elevation; compile only, not run. */
public class Elevation {
    public Elevation(float a0, Object a1) {
    }
}
