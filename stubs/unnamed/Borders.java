package unnamed;

/** Stand-in for a Compose toolkit type the tree names Borders; compile only, not run. */
public class Borders {
    public static BorderSpec solid(float width, long color) {
        return new BorderSpec();
    }
}
