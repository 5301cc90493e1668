package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ColorEquality {
    public static boolean sameColor(long a0, long a1) {
        return false;
    }
}
