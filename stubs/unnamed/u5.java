package unnamed;

/** Stand-in for a Compose toolkit type the tree names u5; compile only, not run. */
public class u5 {
    public u5(Object a0, Object a1, Object a2, byte a3) {
    }
}
