package unnamed;

/** Stand-in for a Compose toolkit type the tree names em1; compile only, not run. */
public class em1 {
    public em1(Object a0, Object a1, byte a2) {
    }
}
