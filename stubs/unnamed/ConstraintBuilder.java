package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ConstraintBuilder {
    public static long create(int a0, int a1, int a2, int a3, int a4) {
        return 0;
    }
}
