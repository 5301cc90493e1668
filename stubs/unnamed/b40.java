package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class b40 {
    public b40(long a0) {
    }
}
