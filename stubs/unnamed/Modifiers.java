package unnamed;

/** Compose modifier helpers; compile only except materialize. */
public class Modifiers {
    public static GraphicsLayer DEFAULT_LAYER = new GraphicsLayer();

    public static Modifier materialize(Composer composer, ComposeState modifier) {
        return Modifier.of(modifier);
    }
}
