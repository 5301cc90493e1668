package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PlacementScope {
    public boolean a;

    public static void l(PlacementScope a0, NodePlaceable a1, int a2, int a3) {
    }

    public static void k(PlacementScope a0, NodePlaceable a1, int a2, int a3) {
    }
}
