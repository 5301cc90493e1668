package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AccentType {
    public static Object INSTANCE = new Object();
}
