/*
 * Immutable record of one selection handle: which handle, its packed position, its anchor and its
 * visibility, with equality, hashing and a string form built from those four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandle handle;
    public final long position;
    public final SelectionAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandle handle, long position, SelectionAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SelectionHandleInfo) {
            SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) object;
            // Handle and anchor are compared by identity, and the packed position through
            // GeometryOffset.sameTime rather than a plain long comparison.
            if (this.handle == selectionHandleInfo.handle && GeometryOffset.sameTime(this.position, selectionHandleInfo.position)
                    && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines handle, position, anchor and visible in the same order as equals,
        // multiplying by 31 between steps; handle and anchor must be non-null.
        int handleHash = this.handle.hashCode() * 31;
        int positionHash = BitUtils.combineLong(this.position, handleHash, 31);
        int anchorHash = (this.anchor.hashCode() + positionHash) * 31;
        return Boolean.hashCode(this.visible) + anchorHash;
    }

    @Override
    public final String toString() {
        // Position is rendered through GeometryOffset.describe instead of printing the raw long.
        String position = GeometryOffset.describe(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + position + ", anchor=" + this.anchor
                + ", visible=" + this.visible + ")";
    }
}
