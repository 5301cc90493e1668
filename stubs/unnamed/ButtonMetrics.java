package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ButtonMetrics {
    public static Object containerShape = new Object();
    public static final float outlineWidth = 1f;
}
