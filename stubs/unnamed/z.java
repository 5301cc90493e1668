package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class z {
    public static void g(int a0, AlignmentLine a1) {
    }
}
