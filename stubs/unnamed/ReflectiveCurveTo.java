package unnamed;

/** Stand-in for a Compose toolkit type the tree names ReflectiveCurveTo; compile only, not run. */
public class ReflectiveCurveTo {
    public ReflectiveCurveTo(float a0, float a1, float a2, float a3) {
    }
}
