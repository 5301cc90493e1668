package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Borders {
    public static BorderSpec solid(float width, long color) {
        return new BorderSpec();
    }
}
