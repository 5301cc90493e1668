package unnamed;

/** Stand-in for a Compose toolkit type the tree names l81; compile only, not run. */
public class l81 {
    public l81(Object a0, byte a1) {
    }
}
