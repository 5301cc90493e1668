package unnamed;

/** Stand-in for a Compose toolkit type the tree names b91; compile only, not run. */
public class b91 {
    public b91(ScrollableSemantics a0, byte a1) {
    }
}
