package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class RangeMath {
    public static float coerceIn(float a0, float a1, int a2) {
        return 0;
    }
}
