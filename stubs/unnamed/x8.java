package unnamed;

/** Stand-in for a Compose toolkit type the tree names x8; compile only, not run. */
public class x8 {
    public x8(Object a0, byte a1) {
    }
}
