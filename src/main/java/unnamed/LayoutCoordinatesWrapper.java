/*
 * Provides a LayoutCoords view of a DelegateLayer and answers coordinate queries through the
 * underlying LayerCoordinator, corrected for the delegate's own position. rootOffset gives the gap
 * between this delegate's position in its root delegate and the layer's position in the root
 * layer. The window, root and screen conversions add that gap before or after calling the layer.
 * positionInAncestor handles another wrapper by meeting at a common delegate or, when there is
 * none, by converting through both root delegates and their parent layers. Other coordinate types
 * are resolved through this wrapper's root delegate.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements LayoutCoords {
    public final DelegateLayer coordinator;

    public LayoutCoordinatesWrapper(DelegateLayer delegateLayer) {
        this.coordinator = delegateLayer;
    }

    @Override
    public final boolean isAttached() {
        // Attachment is read from the tail node of the layer, not from the delegate.
        return this.coordinator.layer.tailNode().attached;
    }

    @Override
    public final LayoutCoords parentCoordinates() {
        if (!isAttached()) {
            LayoutErrors.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent comes from the outer coordinator of the owning node's chain; null is returned
        // when there is no parent layer or when that layer has no delegate.
        LayerCoordinator parent = this.coordinator.layer.node.chain.outerCoordinator.parent;
        if (parent == null) {
            return null;
        }
        DelegateLayer parentDelegate = parent.delegateLayer();
        if (parentDelegate == null) {
            return null;
        }
        return parentDelegate.coordinates;
    }

    @Override
    public final long positionOnScreen() {
        // This node's origin on screen: the layer's screen conversion with rootOffset added, as
        // the other conversions below do.
        return this.coordinator.layer.localToScreen(rootOffset());
    }

    @Override
    public final long positionInAncestor(LayoutCoords sourceCoordinates, long relativeToSource) {
        boolean isWrapper = sourceCoordinates instanceof LayoutCoordinatesWrapper;
        DelegateLayer current = this.coordinator;
        if (isWrapper) {
            DelegateLayer source = ((LayoutCoordinatesWrapper) sourceCoordinates).coordinator;
            LayerCoordinator sourceLayer = source.layer;
            sourceLayer.markUsed();
            DelegateLayer common = current.layer.findCommonAncestor(sourceLayer).delegateLayer();
            if (common != null) {
                // Integer arithmetic: the source's position in the common delegate plus the
                // requested point, minus this delegate's position in it; e.g. source (10,0), point
                // (5,5) and this (4,0) give (11,5).
                long offset = IntOffsets.minus(IntOffsets.plus(source.positionIn(common, false), CoreUtils.toIntOffset(relativeToSource)), current.positionIn(common, false));
                // Each 32-bit half of the packed integer offset is widened to a float and its raw
                // bits are repacked, giving the float-pair encoding used for returned positions.
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // No shared delegate: go through both roots and their parent layers
            DelegateLayer sourceRoot = CoreUtils.rootDelegate(source);
            // Both sides are expressed in their own root delegate's space, including that root's
            // position, and then subtracted.
            long sourceOffset = IntOffsets.plus(IntOffsets.plus(source.positionIn(sourceRoot, false), sourceRoot.position), CoreUtils.toIntOffset(relativeToSource));
            DelegateLayer root = CoreUtils.rootDelegate(current);
            long offset = IntOffsets.minus(sourceOffset, IntOffsets.plus(current.positionIn(root, false), root.position));
            long high = Float.floatToRawIntBits((int) (offset >> 32));
            long position = Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | high << 32;
            // The remaining gap between the two roots is asked of this root's parent layer
            // relative to the source root's parent layer; both parents must be non-null here.
            LayerCoordinator rootParent = root.layer.parent;
            rootParent.getClass();
            LayerCoordinator sourceRootParent = sourceRoot.layer.parent;
            sourceRootParent.getClass();
            return rootParent.positionInAncestor(sourceRootParent, position);
        }
        // The source is not a wrapper: the point is first resolved against this root delegate's
        // coordinates, and the root's own position is then removed.
        DelegateLayer root = CoreUtils.rootDelegate(current);
        LayerCoordinator rootLayer = root.layer;
        long inRoot = positionInAncestor(root.coordinates, relativeToSource);
        long rootPosition = root.position;
        long high = Float.floatToRawIntBits((int) (rootPosition >> 32));
        // The root's integer position is converted to the float encoding the same way before
        // subtracting it.
        long local = GeometryOffset.minus(inRoot, 0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | high << 32);
        if (!rootLayer.tailNode().attached) {
            LayoutErrors.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootLayer.markUsed();
        LayerCoordinator parent = rootLayer.parent;
        // The root layer's parent, or the root layer itself when it has none, gives the source
        // origin's offset, which is added to the local result.
        return GeometryOffset.plus(local, (parent != null ? parent : rootLayer).positionInAncestor(sourceCoordinates, 0L));
    }

    @Override
    public final BoundsRect localBoundingBoxOf(LayoutCoords sourceCoordinates, boolean clipBounds) {
        return this.coordinator.layer.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long localPositionOf(LayoutCoords childCoordinates, long localPosition) {
        // Same arguments and same result as positionInAncestor.
        return positionInAncestor(childCoordinates, localPosition);
    }

    @Override
    public final void transformFrom(LayoutCoords sourceCoordinates, float[] matrix) {
        this.coordinator.layer.transformFrom(sourceCoordinates, matrix);
    }

    @Override
    public final void transformToScreen(float[] matrix) {
        this.coordinator.layer.transformToScreen(matrix);
    }

    /**
     * The difference between this delegate's position in its root delegate's coordinates and the
     * raw layer's position in the root layer; e.g. (12,8) against (10,8) yields (2,0).
     */
    public final long rootOffset() {
        DelegateLayer delegateLayer = this.coordinator;
        DelegateLayer root = CoreUtils.rootDelegate(delegateLayer);
        return GeometryOffset.minus(positionInAncestor(root.coordinates, 0L), delegateLayer.layer.positionInAncestor(root.layer, 0L));
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        // Added after leaving local space here, whereas windowToLocal, localToRoot and
        // screenToLocal add it to their input first.
        return GeometryOffset.plus(this.coordinator.layer.localToWindow(relativeToLocal), rootOffset());
    }

    @Override
    public final long windowToLocal(long positionInWindow) {
        return this.coordinator.layer.windowToLocal(GeometryOffset.plus(positionInWindow, rootOffset()));
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        return this.coordinator.layer.localToRoot(GeometryOffset.plus(relativeToLocal, rootOffset()));
    }

    @Override
    public final long screenToLocal(long positionOnScreen) {
        return this.coordinator.layer.screenToLocal(GeometryOffset.plus(positionOnScreen, rootOffset()));
    }

    @Override
    public final long rootToLocal(long relativeToLocal) {
        return GeometryOffset.plus(this.coordinator.layer.rootToLocal(relativeToLocal), rootOffset());
    }
}
