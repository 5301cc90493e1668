package unnamed;

/** Stand-in for a Compose toolkit type the tree names AccentType; compile only, not run. */
public class AccentType {
    public static Object INSTANCE = new Object();
}
