package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DownProperty {
    public static Object INSTANCE = new Object();
}
