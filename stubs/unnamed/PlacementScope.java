package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PlacementScope {
    public boolean motionFrameOfReferencePlacement;

    public static void placeRelativeWithLayer(PlacementScope a0, NodePlaceable a1, int a2, int a3) {
    }

    public static void placeRelative(PlacementScope a0, NodePlaceable a1, int a2, int a3) {
    }
}
