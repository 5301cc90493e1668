package unnamed;

/** Stand-in for a Compose toolkit type the tree names vl1; compile only, not run. */
public class vl1 {
    public vl1(Object a0, byte a1) {
    }
}
