/*
 * Every position conversion here gives 0, and every lookup gives null. Compose's coordinator walks
 * the layer tree to compute real values.
 */
package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LayerCoordinator {
    public LayerCoordinator parent;
    public ActiveNode node;

    public DelegateLayer delegateLayer() {
        return null;
    }

    public void markUsed() {
    }

    public long positionInAncestor(Object a0, long a1) {
        return 0;
    }

    public ModifierNode tailNode() {
        return null;
    }

    public LayerCoordinator findCommonAncestor(LayerCoordinator a0) {
        return null;
    }

    public BoundsRect localBoundingBoxOf(LayoutCoords a0, boolean a1) {
        return null;
    }

    public void transformFrom(LayoutCoords a0, float[] a1) {
    }

    public void transformToScreen(float[] a0) {
    }

    public long localToWindow(long a0) {
        return 0;
    }

    public long windowToLocal(Object a0) {
        return 0;
    }

    public long localToRoot(Object a0) {
        return 0;
    }

    public long screenToLocal(Object a0) {
        return 0;
    }

    public long localToScreen(long a0) {
        return 0;
    }

    public long rootToLocal(long a0) {
        return 0;
    }
}
