package unnamed;

/** The vector icon builder under the name LambdaDispatcher gives it (see IconBuilder). */
public class vectorBuilder extends IconBuilder {
    public vectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                         long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }
}
