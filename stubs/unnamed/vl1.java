package unnamed;

/** Stand-in for a Compose toolkit type the tree names vl1; compile only, not run. */
public class vl1 {
    public vl1(cp1 a0, byte a1) {
    }
}
