package unnamed;

/** Stand-in for a Compose toolkit type the tree names c91; compile only, not run. */
public class c91 {
    public c91(ScrollableSemantics a0, byte a1) {
    }
}
