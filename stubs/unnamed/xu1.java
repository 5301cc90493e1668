package unnamed;

/** Stand-in for a Compose toolkit type the tree names xu1; compile only, not run. */
public class xu1 {
    public xu1(long a0) {
    }
}
