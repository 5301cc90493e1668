package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PlaceholderBox {
    public static void render(Object a0, Composer a1, int a2, int a3) {
    }
}
