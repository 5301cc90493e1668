package unnamed;

/** Stand-in for a Compose toolkit type the tree names lt1; compile only, not run. */
public class lt1 {
    public we1 S0() {
        return null;
    }
}
