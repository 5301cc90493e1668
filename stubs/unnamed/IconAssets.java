package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class IconAssets {
    public static Object allowIcon() {
        return null;
    }
}
