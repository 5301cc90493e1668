package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Spacing {
    public Spacing(float a0, Object a1) {
    }
}
