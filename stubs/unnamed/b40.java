package unnamed;

/** Stand-in for a Compose toolkit type the tree names b40; compile only, not run. */
public class b40 {
    public b40(long a0) {
    }
}
