package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class hg1 {
    public static void g(long a0) {
    }

    public static int w(DelegatingNode a0, AlignmentLine a1) {
        return 0;
    }
}
