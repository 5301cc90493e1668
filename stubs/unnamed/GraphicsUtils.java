package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class GraphicsUtils {
    public static android.graphics.Shader.TileMode toTileMode(int a0) {
        return null;
    }
}
