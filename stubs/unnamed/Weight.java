package unnamed;

/** Stand-in for a Compose toolkit type the tree names Weight; compile only, not run. */
public class Weight {
    public Weight(float a0, boolean a1) {
    }
}
