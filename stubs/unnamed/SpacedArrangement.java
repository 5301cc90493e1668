package unnamed;

/** Stand-in for a Compose toolkit type the tree names SpacedArrangement; compile only, not run. */
public class SpacedArrangement implements RowArrangement {
    public SpacedArrangement(float a0, Object a1) {
    }
}
