package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ConstraintsFactory {
    public static Object create(int a0, int a1, int a2, int a3) {
        return null;
    }
}
