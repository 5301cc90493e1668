package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SpacedArrangement implements RowArrangement {
    public SpacedArrangement(float a0, Object a1) {
    }
}
