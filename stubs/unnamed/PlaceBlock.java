package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PlaceBlock {
    public PlaceBlock(Placeable a0, byte a1) {
    }
}
