package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DelegateLayer {
    public LayerCoordinator layer;
    public LayoutCoords coordinates;
    public Object width;
    public long height;
    public long position;

    public Object positionIn(DelegateLayer a0, boolean a1) {
        return null;
    }
}
