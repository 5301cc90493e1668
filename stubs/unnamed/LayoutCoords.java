/*
 * Reports itself as detached and gives 0 or null for every position and bound. Compose's layout
 * coordinates compute these from the laid-out tree.
 */
package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface LayoutCoords {
    default boolean isAttached() {
        return false;
    }

    default LayoutCoords parentCoordinates() {
        return null;
    }

    default long positionOnScreen() {
        return 0;
    }

    default long positionInAncestor(LayoutCoords a0, long a1) {
        return 0;
    }

    default BoundsRect localBoundingBoxOf(LayoutCoords a0, boolean a1) {
        return null;
    }

    default long localPositionOf(LayoutCoords a0, long a1) {
        return 0;
    }

    default void transformFrom(LayoutCoords a0, float[] a1) {
    }

    default void transformToScreen(float[] a0) {
    }

    default long localToWindow(long a0) {
        return 0;
    }

    default long windowToLocal(long a0) {
        return 0;
    }

    default long localToRoot(long a0) {
        return 0;
    }

    default long screenToLocal(long a0) {
        return 0;
    }

    default long rootToLocal(long a0) {
        return 0;
    }
}
