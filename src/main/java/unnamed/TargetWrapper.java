/*
 * Modifier element wrapping a TargetHolder. getTarget returns the holder's node, equality is by
 * identity, and the hash comes from the node.
 */
package unnamed;

public final class TargetWrapper extends ModifierNodeElement {
    public final TargetHolder target;

    public TargetWrapper(TargetHolder target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final ModifierNode getTarget() {
        return target.node;
    }

    @Override
    public final void checkTarget(ModifierNode node) {
        // only verifies the node type
        Marker marker = (Marker) node;
    }

    @Override
    public final int hashCode() {
        return target.node.hashCode();
    }
}
