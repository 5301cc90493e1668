package unnamed;

/** Stand-in for a Compose toolkit type the tree names ColorEquality; compile only, not run. */
public class ColorEquality {
    public static boolean sameColor(long a0, long a1) {
        return false;
    }
}
