package unnamed;

/** Compose modifier helpers the tree calls through this bag; compile only except materialize. */
public class Modifiers {
    public static GraphicsLayer DEFAULT_LAYER = new GraphicsLayer();

    public static Modifier materialize(Composer composer, ComposeState modifier) {
        return Modifier.of(modifier);
    }
}
