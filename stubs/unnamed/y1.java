package unnamed;

/** Stand-in for a Compose toolkit type the tree names y1; compile only, not run. */
public class y1 {
    public y1(Object a0, Object a1) {
    }
}
