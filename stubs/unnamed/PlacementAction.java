package unnamed;

/** Stand-in for a Compose toolkit type the tree names PlacementAction; compile only, not run. */
public class PlacementAction {
    public PlacementAction(Placeable a0, byte a1) {
    }
}
