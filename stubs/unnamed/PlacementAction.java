package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PlacementAction {
    public PlacementAction(Placeable a0, byte a1) {
    }
}
