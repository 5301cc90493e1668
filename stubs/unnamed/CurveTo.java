package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CurveTo {
    public CurveTo(float a0, float a1, float a2, float a3, float a4, float a5) {
    }
}
