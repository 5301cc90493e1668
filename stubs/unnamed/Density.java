package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Density {
    public Object layout(int a0, int a1, Object a2, ResultMapper a3, PlacementAction a4) {
        return null;
    }

    public MeasureResult layout(int a0, int a1, Object a2, PlaceBlock a3) {
        return null;
    }
}
