package unnamed;

/** Stand-in for a Compose toolkit type the tree names BaseModifier; compile only, not run. */
public class BaseModifier {
    public static Modifier INSTANCE;
}
