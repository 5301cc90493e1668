package unnamed;

/** Stand-in for a Compose toolkit type the tree names z71; compile only, not run. */
public class z71 {
    public z71(float a0, boolean a1) {
    }
}
