package unnamed;

/** Stand-in for Compose's Arrangement and the composer's node updates; compile only, not run. */
public class Arrangements {
    public static TopArrangement b = new TopArrangement();

    public static void D(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }

    public static void B(Composer a0) {
    }

    public static FloatRect g(PlacementScope a0, int a1, TransformedText a2, Object a3, boolean a4, Object a5) {
        return null;
    }
}
