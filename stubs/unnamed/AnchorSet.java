package unnamed;

/** DraggableAnchors as the sheet settle code reads them; compile only, not run. */
public class AnchorSet {
    public float positionOf(Object value) {
        return Float.NaN;
    }
}
