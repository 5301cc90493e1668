package unnamed;

/** Stand-in for a Compose toolkit type the tree names qe; compile only, not run. */
public class qe {
    public qe(float a0, float a1) {
    }
}
