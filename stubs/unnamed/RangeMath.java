package unnamed;

/** Stand-in for a Compose toolkit type the tree names RangeMath; compile only, not run. */
public class RangeMath {
    public static float coerceIn(float a0, float a1, int a2) {
        return 0;
    }
}
