package unnamed;

/** Stand-in for a Compose toolkit type the tree names RelativeReflectiveCurveTo; compile only, not run. */
public class RelativeReflectiveCurveTo {
    public RelativeReflectiveCurveTo(float a0, float a1, float a2, float a3) {
    }
}
