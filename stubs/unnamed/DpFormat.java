package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DpFormat {
    public static Object format(float a0) {
        return null;
    }
}
