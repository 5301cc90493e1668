package unnamed;

import java.util.ArrayList;

/** The vector icon builder under the name VpnUtils.kt gives it (see IconBuilder). */
public class VectorIconBuilder extends IconBuilder {
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                             long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    public static void addPath(IconBuilder builder, ArrayList pathData, Object fill) {
    }
}
