package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ReflectiveCurveTo {
    public ReflectiveCurveTo(float a0, float a1, float a2, float a3) {
    }
}
