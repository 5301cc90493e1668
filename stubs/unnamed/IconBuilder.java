package unnamed;

import java.util.ArrayList;

/** Builds a vector icon (Compose's Icon.Builder); the paths are taken and not kept. */
public class IconBuilder {
    public final String name;

    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                       long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void addPath(IconBuilder builder, ArrayList pathData, Object fill) {
    }

    public VectorIcon build() {
        return VectorIcon.named(name);
    }
}
