package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScaleMath {
    public static Object DEFAULT_ORIGIN = new Object();

    public static float scaledSize(LayerScope a0, float a1) {
        return 0;
    }

    public static float baseSize(LayerScope a0, float a1) {
        return 0;
    }
}
